/*
 * Calls get-perf-configs with no arguments inside jmx, so it runs on a JMX connection and
 * connection errors are thrown.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /perf/config: the node's DSE performance settings (nodedetails.performance/get-perf-configs).
public final class routes$fn__16066 extends AFunction {
    static final Var GET_PERF_CONFIGS = RT.var("norberix.nodedetails.performance", "get-perf-configs");

    public Object invoke(Object request) { return routes$helpers.ok(routes$helpers.jmx(GET_PERF_CONFIGS)); }
}
