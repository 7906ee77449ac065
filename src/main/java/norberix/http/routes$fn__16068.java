package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /perf/config: applies the body's DSE performance settings over JMX and in dse.yaml (nodedetails.performance/set-perf-configs).
public final class routes$fn__16068 extends AFunction {
    static final Var SET_PERF_CONFIGS = RT.var("norberix.nodedetails.performance", "set-perf-configs");

    public Object invoke(Object request) {
        Object body = RT.get(request, routes$helpers.BODY);
        // A request with no map body, for example one with only a query string, gets 400 before
        // any JMX call.
        if (!(body instanceof java.util.Map)) throw routes$helpers.fail(400, "The body must be a map of performance settings");
        return routes$helpers.ok(routes$helpers.jmx(SET_PERF_CONFIGS, body));
    }
}
