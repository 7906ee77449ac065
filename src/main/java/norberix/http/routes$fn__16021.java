/*
 * Reads the keyspace and table params and calls get-table-metrics inside jmx, so it runs on a JMX
 * connection and a failed connection is thrown.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /table-metrics/:keyspace/:table: the table's current metrics (nodedetails/get-table-metrics).
public final class routes$fn__16021 extends AFunction {
    static final Var GET_TABLE_METRICS = RT.var("norberix.nodedetails", "get-table-metrics");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request);
        return routes$helpers.ok(routes$helpers.jmx(GET_TABLE_METRICS, routes$helpers.p(p, "keyspace"), routes$helpers.p(p, "table")));
    }
}
