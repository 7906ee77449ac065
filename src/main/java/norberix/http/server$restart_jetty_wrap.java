package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPending;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;

// Calls func until it returns the server and delivers it to server-promise; any failure but an interrupt or OutOfMemoryError
// is retried after 10 s, until the promise is delivered elsewhere (stop-http-server delivers nil to cancel).
public final class server$restart_jetty_wrap extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.server");
    static final Var DELIVER = RT.var("clojure.core", "deliver");

    public Object invoke(Object func, Object serverPromise) {
        // A promise already delivered, for example cancelled by stop, ends the loop before another
        // attempt.
        while (!((IPending) serverPromise).isRealized()) {
            try {
                Object server = ((IFn) func).invoke();
                // deliver returns nil when the promise was already delivered. A server that
                // started after a cancel is then stopped instead of left running.
                if (((IFn) DELIVER.getRawRoot()).invoke(serverPromise, server) == null) ((Server) server).stop();
                return server;
            } catch (Throwable t) {
                // Interrupts and Errors such as OutOfMemoryError end the loop and propagate. Other
                // exceptions are logged and retried.
                if (t instanceof InterruptedException || !(t instanceof Exception)) throw Util.sneakyThrow(t);
                LOG.error("HTTP server failed, restarting in 10 seconds", t);
            }
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends the retries.
                throw Util.sneakyThrow(e);
            }
        }
        // null when the promise was delivered before any attempt succeeded.
        return null;
    }
}
