/*
 * Reads five thread-pool metrics. Each MBean name is the base name plus a metric suffix, and the
 * value read is its Value or Count attribute. Only the metrics that return a value are kept.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// A thread pool's stats from its metrics MBeans (mbean-base + ",name=ActiveTasks"...): {:active :pending :completed :blocked :all_time_blocked}; nil when absent.
public final class nodedetails$get_metric_tp_stat extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    /**
     * Each row is a result key, an MBean name suffix and an attribute. For example, base B reads
     * B,name=ActiveTasks as :Value and stores it under :active.
     */
    static final String[][] STATS = {{"active", "ActiveTasks", "Value"}, {"pending", "PendingTasks", "Value"}, {"completed", "CompletedTasks", "Value"},
        {"blocked", "CurrentlyBlockedTasks", "Count"}, {"all_time_blocked", "TotalBlockedTasks", "Count"}};

    public Object invoke(Object mbeanBase) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (String[] s : STATS) {
            Object v = GET_ATTRIBUTE.invoke(mbeanBase + ",name=" + s[1], RT.keyword(null, s[2]));
            if (v != null) out = out.assoc(RT.keyword(null, s[0]), v);
        }
        // Returns nil rather than {} when no attribute answered, so a pool without these MBeans
        // has no stats at all.
        return out.count() == 0 ? null : out;
    }
}
