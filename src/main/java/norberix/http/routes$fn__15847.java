package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/start: starts the node (cassandra-process/start-daemon with the request's options) in the background.
public final class routes$fn__15847 extends AFunction {
    static final Var START_DAEMON = RT.var("norberix.cassandra-process", "start-daemon");

    /**
     * Passes the Var itself, so a redefined start-daemon is used at call time.
     */
    public Object invoke(Object request) { return routes$helpers.async(routes$helpers.params(request), "start", START_DAEMON); }
}
