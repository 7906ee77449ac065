/*
 * Answers get-config-map called with no key, wrapped by ok as a 200 response.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /agent-conf: the agent's whole conf.
public final class routes$fn__16032 extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object request) { return routes$helpers.ok(GET_CONFIG_MAP.invoke()); }
}
