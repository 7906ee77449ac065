/*
 * Assembles one map of current node figures, mostly from functions of norberix.jmx.properties that
 * are resolved by name on each call. Tasks, streams and thread-pool stats come from their own
 * namespaces. The heap figures come from the :HeapMemoryUsage entry of memory-stats.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The node dialog's current figures: mode, load, uptime, heap used and max, connections, pending compactions, dropped messages, tasks, streams and thread pools.
public final class nodedetails$get_live_info_details extends AFunction {
    static final Var MEMORY_STATS = RT.var("norberix.jmx.properties", "memory-stats"), GET_TASKS = RT.var("norberix.nodedetails.tasks", "get-tasks"),
        GET_STREAMS = RT.var("norberix.nodedetails.streams", "get-streams"), GET_TP_STATS = RT.var("norberix.nodedetails", "get-tp-stats");
    /**
     * Vars in this namespace are looked up with RT.var at each call. Invoking one that has no root
     * value throws, which fails the whole map.
     */
    static final String PROPS = "norberix.jmx.properties";

    public Object invoke() {
        // heap is nil when memory-stats lacks the entry. RT.get on nil then gives nil for both
        // heap_used and heap_max instead of throwing.
        Object heap = RT.get(MEMORY_STATS.invoke(), RT.keyword(null, "HeapMemoryUsage"));
        // mapUniqueKeys requires distinct keys, and each key here is a different keyword.
        return RT.mapUniqueKeys(RT.keyword(null, "mode"), RT.var(PROPS, "cassandra-mode").invoke(), RT.keyword(null, "load"), RT.var(PROPS, "data-size").invoke(),
            RT.keyword(null, "uptime"), RT.var(PROPS, "uptime").invoke(), RT.keyword(null, "heap_used"), RT.get(heap, RT.keyword(null, "used")),
            RT.keyword(null, "heap_max"), RT.get(heap, RT.keyword(null, "max")), RT.keyword(null, "native_transport_connections"), RT.var(PROPS, "native-transport-connections").invoke(),
            RT.keyword(null, "pending_compactions"), RT.var(PROPS, "compaction-pending-tasks").invoke(), RT.keyword(null, "dropped_messages"), RT.var(PROPS, "dropped-messages").invoke(),
            RT.keyword(null, "tasks"), GET_TASKS.invoke(), RT.keyword(null, "streams"), GET_STREAMS.invoke(), RT.keyword(null, "tpstats"), GET_TP_STATS.invoke());
    }
}
