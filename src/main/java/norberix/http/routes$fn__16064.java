package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /dse-performance-status: whether each DSE performance object is enabled (jmx.properties/get-dse-performance-status).
public final class routes$fn__16064 extends AFunction {
    static final Var GET_DSE_PERFORMANCE_STATUS = RT.var("norberix.jmx.properties", "get-dse-performance-status");

    /**
     * Read over JMX, so connection errors are thrown.
     */
    public Object invoke(Object request) { return routes$helpers.ok(routes$helpers.jmx(GET_DSE_PERFORMANCE_STATUS)); }
}
