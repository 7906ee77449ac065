package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Gossip state of the node at address ip, as the failure detector prints it.
public final class properties$get_ep_state extends AFunction {
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), FAILURE_DETECTOR = RT.var("norberix.jmx.mbeans", "failure-detector");
    static final Keyword GET_ENDPOINT_STATE = RT.keyword(null, "getEndpointState");

    /**
     * Invokes getEndpointState with ip as its argument and passes the detector's text on unparsed.
     */
    public Object invoke(Object ip) { return ((IFn) INVOKE.getRawRoot()).invoke(FAILURE_DETECTOR.get(), GET_ENDPOINT_STATE, ip); }
}
