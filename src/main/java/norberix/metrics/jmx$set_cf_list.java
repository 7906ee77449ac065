/*
 * Writes the pairs into cf-list-cache under :cf-list, the key that get-current-cf-list reads back,
 * with [] as its default.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Keeps the [ks cf] pairs whose metrics are collected.
public final class jmx$set_cf_list extends AFunction {
    static final Var SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value"), CF_LIST_CACHE = RT.var("norberix.metrics.jmx", "cf-list-cache");
    /**
     * The reader uses this key too, so renaming it here alone would make reads always return [].
     */
    static final Keyword CF_LIST = RT.keyword(null, "cf-list");

    public Object invoke(Object newList) { return ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(CF_LIST_CACHE.getRawRoot(), CF_LIST, newList); }
}
