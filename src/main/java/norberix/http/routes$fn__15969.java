package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /wait-for-thrift: waits in the background for the node's client port to take connections (cassandra-process/wait-for-thrift).
public final class routes$fn__15969 extends AFunction {
    static final Var WAIT_FOR_THRIFT = RT.var("norberix.cassandra-process", "wait-for-thrift");

    /**
     * Only the job id reaches wait-for-thrift. No other param is passed on.
     */
    public Object invoke(Object request) { return routes$helpers.async(routes$helpers.params(request), "wait-for-thrift", WAIT_FOR_THRIFT::invoke); }
}
