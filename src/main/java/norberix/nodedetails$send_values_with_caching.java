/*
 * Builds a vector of [ip key value] triples and sends it through send-values in one call. Only
 * after that does it write each sent value into node-cache, so later throttled calls compare
 * against what was last sent.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Sends [ip prop-name value] for each prop (only those changed since last sent when throttle?) through send-values; they are remembered in node-cache once sent.
public final class nodedetails$send_values_with_caching extends AFunction {
    static final Var SEND_VALUES = RT.var("norberix.nodedetails", "send-values"), NODE_CACHE = RT.var("norberix.nodedetails", "node-cache"),
        GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    /**
     * A private sentinel that equals nothing else. Used as get-cache-value's fallback, it keeps a
     * prop with no cached entry from matching, even when the prop's value is nil.
     */
    static final Object NONE = new Object();

    public Object invoke(Object props, Object throttle) {
        Object cache = NODE_CACHE.getRawRoot(), ip = GET_CONFIG_MAP.invoke(RT.keyword(null, "local_interface"));
        IPersistentVector changed = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(props); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            // With throttle on, props {:a 1 :b 2} checked against a cache holding :a 1 give [[ip
            // :b 2]]; with throttle off, every prop is sent.
            if (!RT.booleanCast(throttle) || !Util.equiv(GET_CACHE_VALUE.invoke(cache, e.key(), NONE), e.val())) changed = changed.cons(RT.vector(ip, e.key(), e.val()));
        }
        // Only an explicit false from send-values counts as a failure. In that case the cache
        // stays untouched, so the same values count as changed next time.
        if (changed.count() == 0 || Boolean.FALSE.equals(SEND_VALUES.invoke(changed))) return null;
        for (ISeq s = RT.seq(changed); s != null; s = s.next()) SET_CACHE_VALUE.invoke(cache, RT.nth(s.first(), 1), RT.nth(s.first(), 2));
        return changed;
    }
}
