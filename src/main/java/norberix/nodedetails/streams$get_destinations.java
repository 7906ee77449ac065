/*
 * Reads streaming-status and normalizes it through process-stream. It keeps the peer of each
 * session that has non-empty :sendingSummaries or :sendingFiles, and a set drops duplicate peers
 * while keeping the first-seen order.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

// InetAddresses of the peers this node sends files to now (sessions with sending summaries or files).
public final class streams$get_destinations extends AFunction {
    static final Var STREAMING_STATUS = RT.var("norberix.jmx.properties", "streaming-status"), PROCESS_STREAM = RT.var("norberix.nodedetails.streams", "process-stream");

    public Object invoke() {
        Set<InetAddress> out = new LinkedHashSet<>();
        try {
            // getByName throws the checked UnknownHostException, rethrown unwrapped by
            // sneakyThrow; one peer that cannot be resolved fails the whole call.
            for (ISeq s = RT.seq(PROCESS_STREAM.invoke(STREAMING_STATUS.invoke())); s != null; s = s.next())
                if (RT.seq(RT.get(s.first(), RT.keyword(null, "sendingSummaries"))) != null || RT.seq(RT.get(s.first(), RT.keyword(null, "sendingFiles"))) != null)
                    out.add(InetAddress.getByName((String) RT.get(s.first(), RT.keyword(null, "peer"))));
        } catch (Exception e) { throw Util.sneakyThrow(e); }
        return RT.vector(out.toArray());
    }
}
