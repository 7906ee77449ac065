package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The Solr cores, as [ks cf] pairs, whose metrics are collected; [] before the first update.
public final class jmx$get_current_solr_cores extends AFunction {
    static final Var GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"), SOLR_CORE_CACHE = RT.var("norberix.metrics.jmx", "solr-core-cache");

    /**
     * Reads the :cores key that set-solr-cores writes. An empty vector stands in until the first
     * write.
     */
    public Object invoke() { return ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(SOLR_CORE_CACHE.getRawRoot(), jmx$set_solr_cores.CORES, PersistentVector.EMPTY); }
}
