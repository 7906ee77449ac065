/*
 * Loops until JMX names a broadcast address, then caches it in jmx-cache, logs it and returns what
 * success-callback returns.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Asks JMX for the broadcast address until it answers, calling (fail-callback reason) and backing off after each miss.
public final class jmx$determine_ip extends AFunction {
    static final Var JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"), JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), GET_BROADCAST_ADDR = RT.var("norberix.jmx", "get-broadcast-addr"),
        BACKOFF_JMX_QUERY = RT.var("norberix.jmx", "backoff-jmx-query"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value");
    static final Keyword BROADCAST_ADDR = RT.keyword(null, "broadcast-addr");

    public Object invoke(Object successCallback, Object failCallback, Object backoff) {
        // The first try uses backoff unchanged. Each later round first calls backoff-jmx-query,
        // which sleeps wait seconds and doubles it, so 1 gives sleeps of 1, 2, 4 and so on, capped
        // by MAX-RETRY-BACKOFF.
        for (Object wait = backoff; ; wait = ((IFn) BACKOFF_JMX_QUERY.getRawRoot()).invoke(wait)) {
            // A nil answer without an exception keeps this reason; an exception replaces it and is
            // what fail-callback receives.
            Object ip = null, why = "no token of ours in the token-to-endpoint map";
            try {
                ip = ((IFn) JMX_WRAP.getRawRoot()).invoke(GET_BROADCAST_ADDR.getRawRoot(), Boolean.TRUE);
            } catch (Exception e) { why = e; }
            if (ip != null) {
                ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(JMX_CACHE.getRawRoot(), BROADCAST_ADDR, ip);
                jmx$jmx_wrap.LOG.info("Cassandra broadcast address is " + ip);
                return ((IFn) successCallback).invoke(ip);
            }
            jmx$jmx_wrap.LOG.info("Could not determine Cassandra's broadcast address through JMX (" + why + "), retrying in " + wait + " s");
            // fail-callback is optional.
            if (failCallback != null) ((IFn) failCallback).invoke(why);
        }
    }
}
