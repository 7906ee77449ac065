package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /perf/slowest: the slowest recent queries of the node (nodedetails.performance/slowest-queries).
public final class routes$fn__16073 extends AFunction {
    static final Var SLOWEST_QUERIES = RT.var("norberix.nodedetails.performance", "slowest-queries");

    /**
     * Read over JMX, so connection errors are thrown.
     */
    public Object invoke(Object request) { return routes$helpers.ok(routes$helpers.jmx(SLOWEST_QUERIES)); }
}
