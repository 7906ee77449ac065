/*
 * Calls host-id inside jmx, which runs it on a JMX connection to the node, and answers the result
 * with ok.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /host-id: the node's host id (jmx.properties/host-id).
public final class routes$fn__16052 extends AFunction {
    static final Var HOST_ID = RT.var("norberix.jmx.properties", "host-id");

    public Object invoke(Object request) { return routes$helpers.ok(routes$helpers.jmx(HOST_ID)); }
}
