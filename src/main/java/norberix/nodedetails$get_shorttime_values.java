/*
 * Builds the map of somewhat-often-changing details. Thread-pool stats go in first, then the nine
 * properties named in the PROPERTIES table, read from norberix.jmx.properties. dc and rack are
 * added only when conf has local_interface.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Details that change somewhat often: load, uptime, heap, connections, dropped messages, pending compactions, thread pools, ring membership, and this node's dc and rack.
public final class nodedetails$get_shorttime_values extends AFunction {
    static final Var GET_TP_STATS = RT.var("norberix.nodedetails", "get-tp-stats");
    /**
     * Each row pairs a result key with the function it is read from, e.g. {"load" "data-size"}
     * stores the result of data-size under :load. Adding a row adds a key.
     */
    static final String[][] PROPERTIES = {{"load", "data-size"}, {"uptime", "uptime"}, {"heap_used", "heap-usage"}, {"native_transport_connections", "native-transport-connections"},
        {"rpc_connections", "rpc-connections"}, {"dropped_messages", "dropped-messages"}, {"pending_compactions", "compaction-pending-tasks"},
        {"nodes_down", "cassandra-nodes-down"}, {"joining_nodes", "cassandra-joining-nodes"}};

    public Object invoke(Object conf) {
        IPersistentMap props = (IPersistentMap) RT.map(RT.keyword(null, "tpstats"), GET_TP_STATS.invoke());
        for (String[] p : PROPERTIES) props = props.assoc(RT.keyword(null, p[0]), RT.var("norberix.jmx.properties", p[1]).invoke());
        Object ip = RT.get(conf, RT.keyword(null, "local_interface"));
        // Without local_interface, the dc and rack keys are left out entirely rather than set to
        // nil.
        if (ip == null) return props;
        // The same local_interface value is passed to both get-dc and get-rack.
        return props.assoc(RT.keyword(null, "dc"), RT.var("norberix.jmx.properties", "get-dc").invoke(ip)).assoc(RT.keyword(null, "rack"), RT.var("norberix.jmx.properties", "get-rack").invoke(ip));
    }
}
