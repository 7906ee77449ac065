package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /dse/conf/node-type: the DSE node type the node starts as (util.cassandra-util/get-dse-node-type).
public final class routes$fn__16012 extends AFunction {
    static final Var GET_DSE_NODE_TYPE = RT.var("norberix.util.cassandra-util", "get-dse-node-type");

    /**
     * No params are read, and the type is answered as get-dse-node-type returns it.
     */
    public Object invoke(Object request) { return routes$helpers.ok(GET_DSE_NODE_TYPE.invoke()); }
}
