package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /live-info-details: the node's current figures for opscenterd's node dialog (nodedetails/get-live-info-details).
public final class routes$fn__16050 extends AFunction {
    static final Var GET_LIVE_INFO_DETAILS = RT.var("norberix.nodedetails", "get-live-info-details");

    /**
     * Runs under a JMX connection, so a connection error is thrown rather than answered with 200.
     */
    public Object invoke(Object request) { return routes$helpers.ok(routes$helpers.jmx(GET_LIVE_INFO_DETAILS)); }
}
