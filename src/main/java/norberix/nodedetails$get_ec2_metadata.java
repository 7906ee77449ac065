/*
 * Fetches each metadata path over HTTP from the configured host, one request per entry. Connect
 * and read timeouts are one second each. A non-200 answer skips that entry, and any I/O failure
 * abandons the whole lookup.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.apache.log4j.Logger;

// {key value} of the EC2 instance metadata ({key path} of metadata) served at conf's ec2_metadata_api_host; nil when nothing answers there.
public final class nodedetails$get_ec2_metadata extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails");
    static final int TIMEOUT_MS = 1000;

    public Object invoke(Object metadata, Object conf) {
        String base = "http://" + RT.get(conf, RT.keyword(null, "ec2_metadata_api_host")) + "/latest/meta-data/";
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(metadata); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + e.val()).openConnection();
                c.setConnectTimeout(TIMEOUT_MS);
                c.setReadTimeout(TIMEOUT_MS);
                // A non-200 answer skips only this key; the loop goes on with the rest.
                if (c.getResponseCode() != 200) continue;
                // The body is decoded with the platform default charset, trimmed, and stored under
                // the entry's key, e.g. :instance_type.
                try (InputStream in = c.getInputStream()) { out = out.assoc(e.key(), new String(in.readAllBytes()).trim()); }
            } catch (IOException ex) {
                LOG.debug("No EC2 metadata at " + base + ": " + ex);
                // Returning nil on the first I/O failure, instead of skipping, means an
                // unreachable host is tried only once.
                return null;
            }
        }
        // An empty map, when no path answered 200, also becomes nil, which get-static-properties
        // takes as "leave :ec2 out".
        return out.count() == 0 ? null : out;
    }
}
