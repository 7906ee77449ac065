package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /cassandra/conf: the node's cassandra.yaml as data, without the private settings (agent conf private-conf-props) unless private-props is false (util.cassandra-util).
public final class routes$fn__15992 extends AFunction {
    static final Var GET_CASSANDRA_CONF = RT.var("norberix.util.cassandra-util", "get-cassandra-conf");

    public Object invoke(Object request) {
        Object filter = routes$helpers.p(routes$helpers.params(request), "private-props");
        // A missing private-props counts as true, so private settings are left out unless the
        // caller passes it.
        return routes$helpers.ok(GET_CASSANDRA_CONF.invoke(filter == null || routes$helpers.bool(filter)));
    }
}
