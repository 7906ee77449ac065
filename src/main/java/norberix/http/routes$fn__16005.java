package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /cassandra/rackdc-properties: writes the body's settings into cassandra-rackdc.properties, the whole file when overwrite is true (util.cassandra-util).
public final class routes$fn__16005 extends AFunction {
    static final Var WRITE_CASSANDRA_RACKDC_PROPERTIES = RT.var("norberix.util.cassandra-util", "write-cassandra-rackdc-properties");

    public Object invoke(Object request) {
        Object body = RT.get(request, routes$helpers.BODY);
        // A body that is not a map is refused with 400 before cassandra-rackdc.properties is
        // written. overwrite goes through bool.
        if (!(body instanceof java.util.Map)) throw routes$helpers.fail(400, "The body must be a map of settings");
        return routes$helpers.ok(WRITE_CASSANDRA_RACKDC_PROPERTIES.invoke(body, routes$helpers.bool(routes$helpers.p(routes$helpers.params(request), "overwrite"))));
    }
}
