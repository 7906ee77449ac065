/*
 * Handler that start-stomp calls for each message on ping-channel.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Respond to a ping from opscd with version and ip.
public final class norberix$ping_reply extends AFunction {
    static final Var SEND = RT.var("norberix.norberix", "send-message"), CHANNEL = RT.var("norberix.norberix", "ping-response-channel"),
        VERSION = RT.var("norberix.conf", "version"), GET_CONFIG = RT.var("norberix.conf", "get-config-map");
    static final Keyword LOCAL_INTERFACE = RT.keyword(null, "local_interface");

    /**
     * The message body is not read; each ping gets the same reply on ping-response-channel.
     */
    public Object invoke(Object msg) {
        // nil until local_interface has been filled in, so an early reply carries ip as null in
        // the JSON.
        Object ip = ((IFn) GET_CONFIG.getRawRoot()).invoke(LOCAL_INTERFACE);
        return ((IFn) SEND.getRawRoot()).invoke(CHANNEL.getRawRoot(),
            RT.mapUniqueKeys(RT.keyword(null, "version"), VERSION.getRawRoot(), RT.keyword(null, "ip"), ip));
    }
}
