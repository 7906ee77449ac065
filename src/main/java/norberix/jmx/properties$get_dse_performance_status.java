/*
 * Builds a map from each DSE performance object name, as a keyword, to its enabled status.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Enabled status of each DSE performance object: {:CqlSlowLog false ...}.
public final class properties$get_dse_performance_status extends AFunction {
    /**
     * Both vars are read through getRawRoot on every loop pass, so rebinding their roots changes
     * the next call.
     */
    static final Var ENABLED_STATUS = RT.var("norberix.jmx.properties", "dse-performance-enabled-status"), PERFORMANCE_MBEAN = RT.var("norberix.jmx.mbeans", "performance-mbean");
    /**
     * The names in OBJECTS must stay distinct, because RT.map rejects duplicate keys.
     */
    static final String[] OBJECTS = {"ClusterSummaryStats", "CqlSlowLog", "CqlSystemInfo", "DbSummaryStats",
        "HistogramDataTables", "ResourceLatencyTracking", "UserLatencyTracking"};

    public Object invoke() {
        // This is a flat key/value array with the keyword at index 2i and the status at 2i+1. With
        // 7 names that is 14 slots and seven map entries.
        Object[] kvs = new Object[OBJECTS.length * 2];
        for (int i = 0; i < OBJECTS.length; i++) {
            kvs[2 * i] = RT.keyword(null, OBJECTS[i]);
            // performance-mbean is called with the object name, and its result is passed to
            // dse-performance-enabled-status, which returns false unless Enabled is exactly TRUE.
            kvs[2 * i + 1] = ((IFn) ENABLED_STATUS.getRawRoot()).invoke(((IFn) PERFORMANCE_MBEAN.getRawRoot()).invoke(OBJECTS[i]));
        }
        return RT.map(kvs);
    }
}
