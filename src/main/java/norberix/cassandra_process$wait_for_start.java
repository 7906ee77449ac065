package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Waits up to timeout seconds for the node's JMX to be up.
public final class cassandra_process$wait_for_start extends AFunction {
    static final Var WAIT_FOR = RT.var("norberix.cassandra-process", "wait-for"), AWAIT_JMX_STARTUP = RT.var("norberix.jmx", "await-jmx-startup");

    /**
     * Passes the await-jmx-startup function itself; "started" makes the result "Cassandra
     * started".
     */
    public Object invoke(Object reqId, Object jmxOpts, Object timeout) { return WAIT_FOR.invoke(reqId, jmxOpts, timeout, AWAIT_JMX_STARTUP.getRawRoot(), "started"); }
}
