/*
 * Dispatches on the function path param to one of four norberix.cluster lookups. Each runs through
 * routes$helpers.jmx, and its result is returned via ok. Any other name, including a missing one
 * seen as "null", gives a 404.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /cluster/:function: cluster facts from norberix.cluster: range-list (of the keyspace param), solr-cores, bootstrapping-nodes, token (of the ip param).
public final class routes$fn__15876 extends AFunction {
    static final Var RANGE_LIST = RT.var("norberix.cluster", "range-list"), SOLR_CORES = RT.var("norberix.cluster", "solr-cores"),
        BOOTSTRAPPING_NODES = RT.var("norberix.cluster", "bootstrapping-nodes"), GET_TOKEN_FROM_STATE = RT.var("norberix.cluster", "get-token-from-state");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request), function = routes$helpers.p(p, "function");
        switch (String.valueOf(function)) {
            // required is called only for its check, failing the request when keyspace is absent.
            // range-list then receives the whole params map, not the keyspace value.
            case "range-list": routes$helpers.required(p, "keyspace"); return routes$helpers.ok(routes$helpers.jmx(RANGE_LIST, p));
            case "solr-cores": return routes$helpers.ok(routes$helpers.jmx(SOLR_CORES, p));
            case "bootstrapping-nodes": return routes$helpers.ok(routes$helpers.jmx(BOOTSTRAPPING_NODES));
            case "token": return routes$helpers.ok(routes$helpers.jmx(GET_TOKEN_FROM_STATE, routes$helpers.required(p, "ip")));
            default: throw routes$helpers.fail(404, "Unknown cluster function " + function);
        }
    }
}
