/*
 * Gathers the fast-changing node state in one map, each value from a fresh call: mode, tasks and
 * streams, plus the gossip, native transport and rpc running checks.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Details that change often: operation mode, running tasks, outgoing streams, and which services run.
public final class nodedetails$get_realtime_values extends AFunction {
    static final Var GET_TASKS = RT.var("norberix.nodedetails.tasks", "get-tasks"), GET_STREAMS = RT.var("norberix.nodedetails.streams", "get-streams");
    /**
     * Functions of this namespace are resolved by name at each call rather than held in static
     * fields.
     */
    static final String PROPS = "norberix.jmx.properties";

    public Object invoke() {
        return RT.map(RT.keyword(null, "mode"), RT.var(PROPS, "cassandra-mode").invoke(), RT.keyword(null, "tasks"), GET_TASKS.invoke(),
            RT.keyword(null, "streams"), GET_STREAMS.invoke(), RT.keyword(null, "gossip_running"), RT.var(PROPS, "gossip-enabled?").invoke(),
            RT.keyword(null, "native_transport_running"), RT.var(PROPS, "native-transport-running?").invoke(), RT.keyword(null, "rpc_running"), RT.var(PROPS, "rpc-running?").invoke());
    }
}
