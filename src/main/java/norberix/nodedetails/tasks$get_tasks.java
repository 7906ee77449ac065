/*
 * Feeds the node's task report by merging the compaction map with the drain map.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The compactions and drain running on the node: {task-name progress (0.0-1.0)}.
public final class tasks$get_tasks extends AFunction {
    static final Var GET_COMPACTION_STATUS = RT.var("norberix.nodedetails.tasks", "get-compaction-status"), GET_DRAIN_STATUS = RT.var("norberix.nodedetails.tasks", "get-drain-status"),
        MERGE = RT.var("clojure.core", "merge");

    /**
     * A nil drain map leaves the compaction map as it is; on a clash the "draining" entry from the
     * drain map wins, since merge keeps the rightmost value.
     */
    public Object invoke() { return MERGE.invoke(GET_COMPACTION_STATUS.invoke(), GET_DRAIN_STATUS.invoke()); }
}
