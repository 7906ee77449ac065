/*
 * Reads the production flag from conf with the same rule as make-server-options. It then builds
 * the handler with app and the options with make-server-options, and stores a fresh promise in the
 * server atom. A run-jetty call is handed to restart-jetty-wrap on a future, so this returns at
 * once, before Jetty is up. Callers and stop-http-server reach the Server only through that
 * promise.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Starts Jetty serving (app production?) in the background, retried by restart-jetty-wrap; `server` holds and this returns the promise of the Server.
public final class server$start_http_server extends AFunction {
    static final Var SERVER = RT.var("norberix.http.server", "server"), APP = RT.var("norberix.http.server", "app"),
            MAKE_SERVER_OPTIONS = RT.var("norberix.http.server", "make-server-options"), RESTART_JETTY_WRAP = RT.var("norberix.http.server", "restart-jetty-wrap"),
            RUN_JETTY = RT.var("norberix.http.jetty", "run-jetty"), RESET = RT.var("clojure.core", "reset!"),
            PROMISE = RT.var("clojure.core", "promise"), FUTURE_CALL = RT.var("clojure.core", "future-call");
    static final Keyword PRODUCTION = RT.keyword(null, "production");

    public Object invoke(Object conf) {
        Boolean production = server$make_server_options.on(RT.get(conf, PRODUCTION));
        Object handler = ((IFn) APP.getRawRoot()).invoke(production);
        Object options = ((IFn) MAKE_SERVER_OPTIONS.getRawRoot()).invoke(conf, production);
        // reset! returns the new value, so serverPromise is the very object now held by the atom;
        // stop-http-server finds this attempt through it.
        Object serverPromise = ((IFn) RESET.getRawRoot()).invoke(SERVER.getRawRoot(), ((IFn) PROMISE.getRawRoot()).invoke());
        IFn start = new AFunction() {
            // Each retry calls run-jetty again with the same handler and options.
            public Object invoke() { return ((IFn) RUN_JETTY.getRawRoot()).invoke(handler, options); }
        };
        ((IFn) FUTURE_CALL.getRawRoot()).invoke(new AFunction() {
            public Object invoke() { return ((IFn) RESTART_JETTY_WRAP.getRawRoot()).invoke(start, serverPromise); }
        });
        return serverPromise;
    }
}
