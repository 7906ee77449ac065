package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /dse/conf/node-type: sets the DSE node type (one of util.cassandra-util/node-types), given as the body or the node-type param.
public final class routes$fn__16014 extends AFunction {
    static final Var SET_DSE_NODE_TYPE = RT.var("norberix.util.cassandra-util", "set-dse-node-type"), NODE_TYPES = RT.var("norberix.util.cassandra-util", "node-types");

    public Object invoke(Object request) {
        // A string body wins over the node-type param. The param is required only when the body is
        // not a string.
        Object body = RT.get(request, routes$helpers.BODY), type = body instanceof String ? body : routes$helpers.required(routes$helpers.params(request), "node-type");
        // The type is checked against node-types before any write, so an unknown type never
        // reaches set-dse-node-type.
        if (!((java.util.Collection<?>) NODE_TYPES.getRawRoot()).contains(type)) throw routes$helpers.fail(400, "Unknown node type " + type);
        return routes$helpers.ok(SET_DSE_NODE_TYPE.invoke(type));
    }
}
