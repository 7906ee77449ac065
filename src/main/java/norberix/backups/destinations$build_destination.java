/*
 * This is a RestFn with one required argument, and the optional throw-error flag is the first
 * element of more. The provider name is compared without regard to case. A missing or blank path
 * is checked before the provider, so it takes precedence over an unknown provider.
 */
package norberix.backups;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import norberix.backups.destinations.LocalDestination;
import org.apache.log4j.Logger;

// The destination of a conf map: provider "s3" (bucket in path, keys, throttle, server-side encryption, optional
// endpoint) or "local" (folder in path). A bad one throws when throw-error, else is logged and gives nil.
public final class destinations$build_destination extends RestFn {
    static final Var CREDS_TO_S3 = RT.var("norberix.backups.destinations", "creds->S3Destination");
    static final Keyword NAME = RT.keyword(null, "name"), PROVIDER = RT.keyword(null, "provider"), PATH = RT.keyword(null, "path"),
        THROTTLE = RT.keyword(null, "throttle_bytes_per_second"), SSE = RT.keyword(null, "server_side_encryption"), ENDPOINT = RT.keyword(null, "endpoint");
    static final Logger LOG = Logger.getLogger("norberix.backups.destinations");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object m, Object more) {
        Object provider = RT.get(m, PROVIDER), path = RT.get(m, PATH), throttle = RT.get(m, THROTTLE), sse = RT.get(m, SSE);
        String error = null, kind = String.valueOf(provider).toLowerCase();
        if (path == null || path.toString().isBlank()) error = "has no path";
        else if (kind.equals("local")) return new LocalDestination(RT.map(PATH, path));
        else if (kind.equals("s3")) {
            // rate stays null only when the throttle fails to parse, and that sends control to the
            // error path.
            Long rate = null;
            try {
                // The throttle is parsed as a double and truncated, so "1.5e6" gives 1500000 and
                // "2.9" gives 2; blank or absent gives 0, and 0 or less becomes nil, which means
                // no throttle.
                rate = throttle == null || throttle.toString().isBlank() ? 0 : (long) Double.parseDouble(throttle.toString().trim());
            } catch (NumberFormatException e) {
                error = "has a bad throttle " + throttle;
            }
            // Conf keys with underscores map to hyphenated keys, e.g. access_secret becomes
            // :secret-key; a string SSE flag goes through Boolean.valueOf, so only "true" in any
            // case turns it on.
            if (rate != null) return CREDS_TO_S3.invoke(RT.map(RT.keyword(null, "access-key"), RT.get(m, RT.keyword(null, "access_key")),
                RT.keyword(null, "secret-key"), RT.get(m, RT.keyword(null, "access_secret")), ENDPOINT, RT.get(m, ENDPOINT),
                RT.keyword(null, "throttle-bytes-per-second"), rate > 0 ? rate : null,
                RT.keyword(null, "server-side-encryption"), sse instanceof String ? Boolean.valueOf((String) sse) : RT.booleanCast(sse)), path.toString());
        } else error = "has an unknown provider " + provider;
        // Reached only on error; msg names the destination so the log shows which conf entry is
        // bad.
        String msg = "Backup destination " + RT.get(m, NAME) + " " + error;
        if (RT.booleanCast(RT.first(more))) throw new IllegalArgumentException(msg);
        LOG.error(msg);
        return null;
    }
}
