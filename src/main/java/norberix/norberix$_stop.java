/*
 * Undoes -main's start-up in order: the STOMP loop, the HTTP API, the conf request loop, then each
 * collector pool. Every step first checks for an unbound var or a null value, so it can run after
 * a partial start-up. The ran-* flags it resets let start-stomp and post-interface-startup run
 * again on a later start.
 */
package norberix;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import org.apache.activemq.transport.stomp.StompConnection;
import org.apache.log4j.Logger;

// Stops what -main started: the STOMP connection, the HTTP API, the conf request loop, the collectors' pools; then -main returns.
public final class norberix$_stop extends RestFn {
    static final Var RAN_START_STOMP = RT.var("norberix.norberix", "ran-start-stomp?"), STOMP_CONN = RT.var("norberix.norberix", "stomp-conn"),
        STOP_HTTP = RT.var("norberix.http.server", "stop-http-server"), RAN_POST_INTERFACE_STARTUP = RT.var("norberix.norberix", "ran-post-interface-startup?");
    /**
     * Each row names a collector namespace and, when present, the var of an atom holding that
     * collector's JMX pool shutdown fn.
     */
    static final String[][] COLLECTORS = {{"norberix.os.collection"}, {"norberix.metrics.jmx", "jmx-pool-shutdown"},
        {"norberix.nodedetails", "jmx-pool-shutdown"}, {"norberix.nodedetails.performance", "jmx-pool-shutdown"}};
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        LOG.info("Stopping norberix");
        ((Atom) RAN_START_STOMP.getRawRoot()).reset(Boolean.FALSE);
        // ran-start-stomp? is cleared before the close, so the loop in start-stomp treats the
        // resulting receive error as a stop and exits instead of reconnecting.
        StompConnection conn = (StompConnection) ((Atom) STOMP_CONN.getRawRoot()).deref();
        if (conn != null) try { conn.close(); } catch (Exception ignored) { }
        if (STOP_HTTP.isBound()) ((IFn) STOP_HTTP.getRawRoot()).invoke();
        if (norberix$_main.confRequestLoop != null) norberix$_main.confRequestLoop.shutdownNow();
        for (String[] c : COLLECTORS) {
            Var pool = RT.var(c[0], "pool");
            if (!pool.isBound()) continue;
            // resetVals returns [old new], and nth 0 takes the old executor; because the atom now
            // holds null, a second stop finds nothing to shut down.
            Object executor = ((Atom) pool.getRawRoot()).resetVals(null).nth(0);
            if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdownNow();
            Object jmxPool = c.length > 1 ? ((Atom) RT.var(c[0], c[1]).getRawRoot()).resetVals(null).nth(0) : null;
            // The stored shutdown fn is called with no arguments.
            if (jmxPool != null) ((IFn) jmxPool).invoke();
        }
        ((Atom) RAN_POST_INTERFACE_STARTUP.getRawRoot()).reset(Boolean.FALSE);
        // Releases -main; the latch is null when -main never ran.
        if (norberix$_main.running != null) norberix$_main.running.countDown();
        return null;
    }
}
