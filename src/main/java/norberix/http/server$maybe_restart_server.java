package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Conf callback: when api_port or an SSL setting changed, restarts the HTTP server with the new config
// (on its own thread, since the change may come in through a request of the server being stopped).
public final class server$maybe_restart_server extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.server");
    static final Var STOP_HTTP_SERVER = RT.var("norberix.http.server", "stop-http-server"), START_HTTP_SERVER = RT.var("norberix.http.server", "start-http-server");
    static final Keyword[] KEYS = {RT.keyword(null, "api_port"), RT.keyword(null, "use_ssl"), RT.keyword(null, "ssl_keystore"), RT.keyword(null, "ssl_keystore_password")};

    public Object invoke(Object oldConfig, Object newConfig) {
        // Only these four keys trigger a restart. Other conf changes leave the server running.
        for (Keyword k : KEYS)
            if (!Util.equiv(RT.get(oldConfig, k), RT.get(newConfig, k))) {
                LOG.info("HTTP settings changed (" + k.getName() + "), restarting the HTTP server");
                // One restart per call, even when several keys changed, since the loop returns at
                // the first difference.
                Thread t = new Thread(() -> {
                    // The 1 s wait lets the response to the triggering request go out before the
                    // stop. An interrupt during the wait cancels the restart.
                    try { Thread.sleep(1000); } catch (InterruptedException e) { return; }
                    ((IFn) STOP_HTTP_SERVER.getRawRoot()).invoke();
                    ((IFn) START_HTTP_SERVER.getRawRoot()).invoke(newConfig);
                }, "http-server-restart");
                t.start();
                // The restart thread is returned. null means nothing relevant changed.
                return t;
            }
        return null;
    }
}
