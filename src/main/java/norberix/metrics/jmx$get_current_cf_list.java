package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The [ks cf] pairs whose metrics are collected; [] before the first update.
public final class jmx$get_current_cf_list extends AFunction {
    static final Var GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"), CF_LIST_CACHE = RT.var("norberix.metrics.jmx", "cf-list-cache");

    /**
     * Reads the :cf-list key that set-cf-list writes. An empty vector stands in until the first
     * write.
     */
    public Object invoke() { return ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(CF_LIST_CACHE.getRawRoot(), jmx$set_cf_list.CF_LIST, PersistentVector.EMPTY); }
}
