package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Keeps the Solr cores, as [ks cf] pairs, whose metrics are collected.
public final class jmx$set_solr_cores extends AFunction {
    static final Var SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value"), SOLR_CORE_CACHE = RT.var("norberix.metrics.jmx", "solr-core-cache");
    static final Keyword CORES = RT.keyword(null, "cores");

    /**
     * Replaces all cores under :cores, the key get-current-solr-cores reads.
     */
    public Object invoke(Object newCores) { return ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(SOLR_CORE_CACHE.getRawRoot(), CORES, newCores); }
}
