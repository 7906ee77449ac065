/*
 * Paces JMX query retries: determine-ip feeds each return value back in as the next backoff.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Sleeps backoff seconds and returns the next backoff: doubled, at most MAX-RETRY-BACKOFF.
public final class jmx$backoff_jmx_query extends AFunction {
    static final Var MAX_RETRY_BACKOFF = RT.var("norberix.jmx", "MAX-RETRY-BACKOFF");

    public Object invoke(Object backoff) {
        long b = backoff == null ? 1 : RT.longCast(backoff);
        try { Thread.sleep(b * 1000); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
        // Example: 3 sleeps 3 s and returns 6; nil sleeps 1 s and returns 2; 0 sleeps nothing yet
        // returns 2.
        return Math.min(Math.max(b, 1) * 2, RT.longCast(MAX_RETRY_BACKOFF.getRawRoot()));
    }
}
