package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Keeps the node up/down callback in jmx-cache; jmx-wrap and jmx-errored call it.
public final class jmx$set_jmx_active_fn extends AFunction {
    static final Var JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value");
    static final Keyword ACTIVE_FN = RT.keyword(null, "active-fn");

    /**
     * Nil clears the callback and jmx-wrap and jmx-errored log on their own; it gets true on
     * recovery and false on loss.
     */
    public Object invoke(Object activeFn) { return ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(JMX_CACHE.getRawRoot(), ACTIVE_FN, activeFn); }
}
