package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Waits up to timeout seconds for the node's JMX to be down.
public final class cassandra_process$wait_for_stop extends AFunction {
    static final Var WAIT_FOR = RT.var("norberix.cassandra-process", "wait-for"), AWAIT_JMX_STOP = RT.var("norberix.jmx", "await-jmx-stop");

    /**
     * Passes the await-jmx-stop function itself; "stopped" makes the result "Cassandra stopped".
     */
    public Object invoke(Object reqId, Object jmxOpts, Object timeout) { return WAIT_FOR.invoke(reqId, jmxOpts, timeout, AWAIT_JMX_STOP.getRawRoot(), "stopped"); }
}
