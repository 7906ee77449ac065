/*
 * Called by start-stomp's loop right after it stores a new connection in stomp-conn, which is read
 * back here.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.activemq.transport.stomp.StompConnection;

// Subscribes the conf and ping channels on a new STOMP connection, then asks for the conf.
public final class norberix$on_connect extends AFunction {
    static final Var STOMP_CONN = RT.var("norberix.norberix", "stomp-conn"), CONF_CHANNEL = RT.var("norberix.norberix", "conf-channel"),
        PING_CHANNEL = RT.var("norberix.norberix", "ping-channel"), REQUEST_CONF = RT.var("norberix.norberix", "request-conf");

    public Object invoke() {
        StompConnection conn = (StompConnection) ((IDeref) STOMP_CONN.getRawRoot()).deref();
        try {
            // Locks the connection object, the same lock send-message takes, so subscribe frames
            // and sends from other threads are not interleaved.
            synchronized (conn) {
                conn.subscribe((String) CONF_CHANNEL.getRawRoot());
                conn.subscribe((String) PING_CHANNEL.getRawRoot());
            }
        } catch (Exception e) {
            // Checked STOMP exceptions are wrapped so they leave invoke; in start-stomp that ends
            // the connection and starts a retry.
            throw new RuntimeException(e);
        }
        // The request goes out only after conf-channel is subscribed, since that is the channel it
        // names for the reply.
        return ((IFn) REQUEST_CONF.getRawRoot()).invoke();
    }
}
