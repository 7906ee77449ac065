/*
 * Collects per-table metrics for every keyspace and table pair that cfFunc returns, calling
 * fetch-metric once for each pair and each mbeans entry inside jmxWrapper. The loop builds a map
 * keyed by the pair, with each value mapping a storage name to a metric value. Time is measured
 * around the whole wrapped fetch, and the non-empty result is sent before being returned.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches the metrics of each [ks cf] of (cf-func) through jmx-wrapper and sends {[ks cf] {storage-name value}}; warns when slower than interval seconds.
public final class jmx$cf_metric_helper extends AFunction {
    static final Var FETCH_METRIC = RT.var("norberix.metrics.jmx", "fetch-metric");

    public Object invoke(Object jmxWrapper, Object interval, Object cfFunc, Object mbeans, Object sendMetricFn) {
        Object pairs = ((IFn) cfFunc).invoke();
        // A null or empty pair list returns null before any timing or JMX work, and sendMetricFn
        // is not called.
        if (RT.seq(pairs) == null) return null;
        // start is taken before jmxWrapper runs, so the measured time includes the wrapper as well
        // as every fetch.
        long start = System.currentTimeMillis();
        Object values = ((IFn) jmxWrapper).invoke(jmx$fetch_metric.thunk(() -> {
            IPersistentMap all = PersistentHashMap.EMPTY;
            for (Object p = RT.seq(pairs); p != null; p = RT.next(p)) {
                IPersistentMap m = PersistentArrayMap.EMPTY;
                for (Object s = RT.seq(mbeans); s != null; s = RT.next(s)) {
                    // Each mbeans entry is called with the keyspace and the table, the first and
                    // second items of the pair.
                    Object v = ((IFn) FETCH_METRIC.getRawRoot()).invoke(RT.first(s), RT.first(RT.first(p)), RT.second(RT.first(p)));
                    // Null results are skipped. A value is stored under the entry's STORAGE_NAME,
                    // so two entries sharing a storage name keep only the later value.
                    if (v != null) m = m.assoc(RT.get(RT.first(s), jmx$fetch_metric.STORAGE_NAME), v);
                }
                // A table whose fetches all returned null adds no key at all.
                if (m.count() > 0) all = all.assoc(RT.first(p), m);
            }
            return all;
        }));
        long took = System.currentTimeMillis() - start;
        // Example: an interval of 30 allows 30000 ms, so a run of 31250 ms logs a warning. A null
        // interval disables the check.
        if (interval != null && took > RT.longCast(interval) * 1000) jmx$fetch_metric.LOG.warn("Table metrics took " + took + " ms, longer than the " + interval + " s interval");
        // Only a non-empty result is sent. An empty one is still returned.
        if (RT.count(values) > 0) ((IFn) sendMetricFn).invoke(values);
        return values;
    }
}
