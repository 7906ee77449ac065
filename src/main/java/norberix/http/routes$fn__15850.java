package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/stop: stops the node (cassandra-process/stop-daemon with the request's options) in the background.
public final class routes$fn__15850 extends AFunction {
    static final Var STOP_DAEMON = RT.var("norberix.cassandra-process", "stop-daemon");

    /**
     * Passes the Var itself, so a redefined stop-daemon is used at call time.
     */
    public Object invoke(Object request) { return routes$helpers.async(routes$helpers.params(request), "stop", STOP_DAEMON); }
}
