package norberix;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.activemq.transport.stomp.StompConnection;
import org.apache.log4j.Logger;

// Stops what -main started: the STOMP connection, the HTTP API, the conf request loop; then -main returns.
public final class norberix$_stop extends RestFn {
    static final Var RAN_START_STOMP = RT.var("norberix.norberix", "ran-start-stomp?"), STOMP_CONN = RT.var("norberix.norberix", "stomp-conn"),
        STOP_HTTP = RT.var("norberix.http.server", "stop-http-server");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        LOG.info("Stopping norberix");
        ((Atom) RAN_START_STOMP.getRawRoot()).reset(Boolean.FALSE);
        StompConnection conn = (StompConnection) ((Atom) STOMP_CONN.getRawRoot()).deref();
        if (conn != null) try { conn.close(); } catch (Exception ignored) { }
        if (STOP_HTTP.isBound()) ((IFn) STOP_HTTP.getRawRoot()).invoke();
        if (norberix$_main.confRequestLoop != null) norberix$_main.confRequestLoop.shutdownNow();
        if (norberix$_main.running != null) norberix$_main.running.countDown();
        return null;
    }
}
