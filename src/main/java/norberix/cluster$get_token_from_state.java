/*
 * Asks the failure detector MBean for one node's endpoint state, then pulls the token out of that
 * state's text with a regex.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The token in the STATUS line of a node's gossip state ("STATUS:<version>:BOOT,<token>"); needs a JMX connection.
public final class cluster$get_token_from_state extends AFunction {
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), FAILURE_DETECTOR = RT.var("norberix.jmx.mbeans", "failure-detector");
    static final Keyword GET_ENDPOINT_STATE = RT.keyword(null, "getEndpointState");
    /**
     * Matches STATUS, an optional numeric version and colon, a status word, then a comma; group 1
     * runs up to the next comma or whitespace, so STATUS:12:BOOT,4567 yields 4567.
     */
    static final Pattern STATUS = Pattern.compile("\\bSTATUS:(?:\\d+:)?[A-Za-z_]+,([^,\\s]+)");

    public Object invoke(Object ip) {
        Object state = ((IFn) INVOKE.getRawRoot()).invoke(FAILURE_DETECTOR.get(), GET_ENDPOINT_STATE, ip);
        // String.valueOf turns a nil state into the text null, which does not match, so the result
        // is then nil.
        Matcher m = STATUS.matcher(String.valueOf(state));
        return m.find() ? m.group(1) : null;
    }
}
