/*
 * Waits, with no time limit, for the client port to accept connections, taking the JMX settings
 * from the conf alone.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Waits for the node to take client connections (await-thrift).
public final class cassandra_process$wait_for_thrift extends AFunction {
    static final Var WAIT_FOR = RT.var("norberix.cassandra-process", "wait-for"), MAKE_JMX_OPTS = RT.var("norberix.cassandra-process", "make-jmx-opts"),
        AWAIT_THRIFT = RT.var("norberix.cassandra-process", "await-thrift");

    public Object invoke(Object reqId) {
        // The empty map makes make-jmx-opts read every JMX setting from the conf; with a nil
        // timeout, await-thrift retries until JMX goes down, and wait-for's error names no
        // seconds.
        return WAIT_FOR.invoke(reqId, MAKE_JMX_OPTS.invoke(PersistentArrayMap.EMPTY), null, AWAIT_THRIFT.getRawRoot(), "taking client connections");
    }
}
