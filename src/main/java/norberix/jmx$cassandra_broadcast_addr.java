/*
 * Returns the cached broadcast address or, on a miss, asks JMX once through jmx-wrap and stores a
 * non-nil answer in jmx-cache.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Cassandra's broadcast address: the one known in jmx-cache, else asked over JMX (nil while unreachable).
public final class jmx$cassandra_broadcast_addr extends AFunction {
    static final Var JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"), JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), GET_BROADCAST_ADDR = RT.var("norberix.jmx", "get-broadcast-addr"),
        GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value");
    static final Keyword BROADCAST_ADDR = RT.keyword(null, "broadcast-addr");

    public Object invoke() {
        Object known = ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(JMX_CACHE.getRawRoot(), BROADCAST_ADDR);
        if (known != null) return known;
        // Unlike determine-ip, get-broadcast-addr is passed without the extra true argument, and
        // nothing retries here.
        Object ip = ((IFn) JMX_WRAP.getRawRoot()).invoke(GET_BROADCAST_ADDR.getRawRoot());
        // A nil answer is not cached, so the next call asks JMX again; the value returned comes
        // from set-cache-value.
        return ip == null ? null : ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(JMX_CACHE.getRawRoot(), BROADCAST_ADDR, ip);
    }
}
