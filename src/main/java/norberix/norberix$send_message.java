/*
 * Shared send path for ping-reply, request-conf and the collector send fns built by
 * post-interface-startup. Returns TRUE once the frame is handed to the connection, and FALSE when
 * the message is dropped or the send throws.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.activemq.transport.stomp.StompConnection;
import org.apache.log4j.Logger;

// Sends data (JSON-encoded unless a string) to opscenterd on a STOMP channel; dropped with a log line when not connected.
public final class norberix$send_message extends AFunction {
    static final Var STOMP_CONN = RT.var("norberix.norberix", "stomp-conn"), WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object channel, Object data) {
        // Reads stomp-conn on each call, so sends resume as soon as start-stomp stores a new
        // connection.
        StompConnection conn = (StompConnection) ((IDeref) STOMP_CONN.getRawRoot()).deref();
        if (conn == null) {
            LOG.debug("Not connected to opscenterd; dropped a message for " + channel);
            return Boolean.FALSE;
        }
        // A string is sent as is, so text that is already JSON is not encoded twice.
        String body = data instanceof String ? (String) data : (String) ((IFn) WRITE_STR.getRawRoot()).invoke(data);
        try {
            // Synchronized on the connection, the same lock on-connect takes while subscribing, so
            // frames from several threads do not interleave.
            synchronized (conn) { conn.send((String) channel, body); }
            return Boolean.TRUE;
        } catch (Exception e) {
            // Send errors stay here; callers only see FALSE.
            LOG.warn("Failed to send a message on " + channel + ": " + e);
            return Boolean.FALSE;
        }
    }
}
