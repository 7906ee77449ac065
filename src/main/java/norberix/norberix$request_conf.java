/*
 * Sends one conf request on conf-request-channel. on-connect calls it after subscribing, and the
 * conf request loop calls it when the conf map has changed.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Asks opscenterd for this agent's conf, to be sent back on conf-channel.
public final class norberix$request_conf extends AFunction {
    static final Var SEND = RT.var("norberix.norberix", "send-message"), CHANNEL = RT.var("norberix.norberix", "conf-request-channel"),
        CONF_CHANNEL = RT.var("norberix.norberix", "conf-channel"), VERSION = RT.var("norberix.conf", "version"),
        GET_CONFIG = RT.var("norberix.conf", "get-config-map");

    public Object invoke() {
        IFn conf = (IFn) GET_CONFIG.getRawRoot();
        // ip is nil until local_interface is known, and config_md5 is nil when the conf lacks one;
        // the result is send-message's, which is FALSE when not connected.
        return ((IFn) SEND.getRawRoot()).invoke(CHANNEL.getRawRoot(), RT.mapUniqueKeys(
            RT.keyword(null, "channel"), CONF_CHANNEL.getRawRoot(),
            RT.keyword(null, "ip"), conf.invoke(RT.keyword(null, "local_interface")),
            RT.keyword(null, "version"), VERSION.getRawRoot(),
            RT.keyword(null, "config_md5"), conf.invoke(RT.keyword(null, "config_md5"))));
    }
}
