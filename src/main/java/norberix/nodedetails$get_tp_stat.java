/*
 * Queries one thread-pool MBean for five attributes through get-mapped-attributes and returns the
 * result unless it is empty.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// A thread pool's stats from its pre-metrics MBean (org.apache.cassandra.request:type=ReadStage...), as get-metric-tp-stat gives them; nil when absent.
public final class nodedetails$get_tp_stat extends AFunction {
    static final Var GET_MAPPED_ATTRIBUTES = RT.var("norberix.jmx", "get-mapped-attributes");
    /**
     * Each entry pairs an MBean attribute name with the key its value is reported under; for
     * example, :TotalBlockedTasks goes with :all_time_blocked.
     */
    static final Object STATS = RT.map(RT.keyword(null, "ActiveCount"), RT.keyword(null, "active"), RT.keyword(null, "PendingTasks"), RT.keyword(null, "pending"),
        RT.keyword(null, "CompletedTasks"), RT.keyword(null, "completed"), RT.keyword(null, "CurrentlyBlockedTasks"), RT.keyword(null, "blocked"),
        RT.keyword(null, "TotalBlockedTasks"), RT.keyword(null, "all_time_blocked"));

    public Object invoke(Object mbean) {
        Object stat = GET_MAPPED_ATTRIBUTES.invoke(mbean, STATS);
        // RT.count is 0 for both nil and an empty map, so either one yields nil.
        return RT.count(stat) == 0 ? null : stat;
    }
}
