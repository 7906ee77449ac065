/*
 * Reads every node-wide metric in one pass inside the wrapper and keeps only the non-nil values,
 * keyed by storage name. The send fn is called only when that map is non-empty, and the map is
 * returned either way.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches the node-wide metrics through jmx-wrapper and sends {storage-name value} when any has a value.
public final class jmx$generic_metric_helper extends AFunction {
    static final Var FETCH_METRIC = RT.var("norberix.metrics.jmx", "fetch-metric");

    public Object invoke(Object jmxWrapper, Object metrics, Object sendMetricsFn) {
        // The thunk runs inside jmxWrapper, so all the lookups happen within one call of it, and
        // its result becomes values.
        Object values = ((IFn) jmxWrapper).invoke(jmx$fetch_metric.thunk(() -> {
            IPersistentMap m = PersistentArrayMap.EMPTY;
            for (Object s = RT.seq(metrics); s != null; s = RT.next(s)) {
                // fetch-metric gets the metric alone, so ks and cf are nil and a string mbean is
                // used as given.
                Object v = ((IFn) FETCH_METRIC.getRawRoot()).invoke(RT.first(s));
                if (v != null) m = m.assoc(RT.get(RT.first(s), jmx$fetch_metric.STORAGE_NAME), v);
            }
            return m;
        }));
        if (RT.count(values) > 0) ((IFn) sendMetricsFn).invoke(values);
        return values;
    }
}
