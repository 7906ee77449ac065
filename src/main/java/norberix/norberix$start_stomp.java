/*
 * Called by determine-addresses. The ran-start-stomp? atom is both the once-only guard and the
 * loop's run flag, which -stop clears. The loop opens a connection, publishes it in stomp-conn for
 * send-message and on-connect, and dispatches incoming messages by destination. On any error it
 * clears stomp-conn, closes the connection, sleeps and tries again.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.HashMap;
import org.apache.activemq.transport.stomp.StompConnection;
import org.apache.activemq.transport.stomp.StompFrame;
import org.apache.log4j.Logger;

// Starts (once) the thread that keeps a STOMP connection to opscenterd at stomp_interface:stomp_port, reconnecting
// with a back-off of at most max_reconnect_time ms, and hands conf and ping messages to their handlers.
public final class norberix$start_stomp extends AFunction {
    static final Var RAN = RT.var("norberix.norberix", "ran-start-stomp?"), STOMP_CONN = RT.var("norberix.norberix", "stomp-conn"),
        ON_CONNECT = RT.var("norberix.norberix", "on-connect"), PING_REPLY = RT.var("norberix.norberix", "ping-reply"),
        CONF_CHANNEL = RT.var("norberix.norberix", "conf-channel"), PING_CHANNEL = RT.var("norberix.norberix", "ping-channel"),
        GET_CONFIG = RT.var("norberix.conf", "get-config-map"), HANDLE_NEW_CONF = RT.var("norberix.conf", "handle-new-conf");
    static final Keyword STOMP_INTERFACE = RT.keyword(null, "stomp_interface"), STOMP_PORT = RT.keyword(null, "stomp_port"),
        MAX_RECONNECT = RT.keyword(null, "max_reconnect_time");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object config) {
        Atom ran = (Atom) RAN.getRawRoot();
        // A second call returns nil and starts no second thread.
        if (!ran.compareAndSet(Boolean.FALSE, Boolean.TRUE)) return null;
        Thread t = new Thread(() -> loop(ran), "stomp-connection");
        // Daemon, so the thread does not keep the JVM alive once -main returns.
        t.setDaemon(true);
        t.start();
        return t;
    }

    static void loop(Atom ran) {
        IFn conf = (IFn) GET_CONFIG.getRawRoot();
        Atom connAtom = (Atom) STOMP_CONN.getRawRoot();
        // In milliseconds; the first retry waits one second.
        long backoff = 1000;
        while (Boolean.TRUE.equals(ran.deref())) {
            // Host and port are read again on each attempt, so a stomp_interface filled in later
            // by setup-cassandra is picked up on the next try.
            Object host = conf.invoke(STOMP_INTERFACE);
            long port = ((Number) conf.invoke(STOMP_PORT)).longValue();
            StompConnection conn = new StompConnection();
            try {
                // A missing host goes through the same catch and retry path as a failed connect.
                if (host == null) throw new IllegalStateException("stomp_interface is not set");
                conn.open(host.toString(), (int) port);
                conn.connect(new HashMap<String, String>());
                // Stored before on-connect runs, since on-connect reads the connection back from
                // stomp-conn.
                connAtom.reset(conn);
                LOG.info("Connected to opscenterd at " + host + ":" + port);
                // A successful connect resets the back-off.
                backoff = 1000;
                ((IFn) ON_CONNECT.getRawRoot()).invoke();
                while (Boolean.TRUE.equals(ran.deref())) {
                    // Blocks until a frame arrives; when -stop closes the connection, the call
                    // throws and ends the inner loop.
                    StompFrame frame = conn.receive(0);
                    String dest = frame.getHeaders().get("destination");
                    // Only MESSAGE frames with a destination are dispatched; other frames are
                    // skipped.
                    if (!"MESSAGE".equals(frame.getAction()) || dest == null) continue;
                    try {
                        if (dest.equals(CONF_CHANNEL.getRawRoot())) ((IFn) HANDLE_NEW_CONF.getRawRoot()).invoke(frame.getBody());
                        else if (dest.equals(PING_CHANNEL.getRawRoot())) ((IFn) PING_REPLY.getRawRoot()).invoke(frame.getBody());
                        else LOG.debug("Ignored a message on " + dest);
                    } catch (Exception e) {
                        // A failing handler is logged, and the connection stays open for the next
                        // frame.
                        LOG.error("Failed to handle a message on " + dest, e);
                    }
                }
            } catch (Throwable e) {
                // Once -stop has cleared the flag, the error is the expected result of the close,
                // and the loop exits without logging or sleeping.
                if (!Boolean.TRUE.equals(ran.deref())) break;
                LOG.warn("No connection to opscenterd at " + host + ":" + port + " (" + e + "); retrying in " + backoff + " ms");
            } finally {
                // compareAndSet clears stomp-conn only if it still holds this connection.
                connAtom.compareAndSet(conn, null);
                try { conn.close(); } catch (Exception ignored) { }
            }
            // An interrupt during the wait ends the loop.
            try { Thread.sleep(backoff); } catch (InterruptedException e) { break; }
            // The wait doubles up to max_reconnect_time but never drops below 1000: with 5000, the
            // waits run 1000, 2000, 4000, 5000, 5000.
            backoff = Math.min(backoff * 2, Math.max(1000, ((Number) conf.invoke(MAX_RECONNECT)).longValue()));
        }
    }
}
