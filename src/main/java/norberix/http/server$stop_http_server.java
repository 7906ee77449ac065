/*
 * Undoes start-http-server through the promise held in the server atom.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.eclipse.jetty.server.Server;

// Stops the server `server` promises (a start still retrying is cancelled by delivering nil) and clears `server`.
public final class server$stop_http_server extends AFunction {
    static final Var SERVER = RT.var("norberix.http.server", "server"), RESET = RT.var("clojure.core", "reset!"), DELIVER = RT.var("clojure.core", "deliver");

    public Object invoke() {
        Object serverPromise = ((IDeref) SERVER.getRawRoot()).deref();
        // Nothing to do when no server was started or it was already stopped.
        if (serverPromise == null) return null;
        ((IFn) DELIVER.getRawRoot()).invoke(serverPromise, null);
        // The promise is realized by now, so this deref does not block.
        Server server = (Server) ((IDeref) serverPromise).deref();
        try {
            if (server != null) server.stop();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return ((IFn) RESET.getRawRoot()).invoke(SERVER.getRawRoot(), null);
    }
}
