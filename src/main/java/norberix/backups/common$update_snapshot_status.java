/*
 * Both status channels go through send, which forwards to norberix.norberix/send-message only when
 * that Var is bound, and otherwise logs and returns nil.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Sends a snapshot status message to opscenterd on the /snapshot-status STOMP channel.
public final class common$update_snapshot_status extends AFunction {
    static final Var SEND = RT.var("norberix.norberix", "send-message");
    static final Logger LOG = Logger.getLogger("norberix.backups.common");

    public Object invoke(Object message) { return send("/snapshot-status", message); }

    static Object send(String channel, Object message) {
        // When the sender's namespace is not loaded the Var is unbound, so the message is dropped
        // with a warning instead of throwing on an unbound Var.
        if (!SEND.isBound()) {
            LOG.warn("No STOMP sender loaded, dropping status for " + channel + ": " + message);
            return null;
        }
        LOG.debug("Status on " + channel + ": " + message);
        return SEND.invoke(channel, message);
    }
}
