/*
 * Creates the server and lets an optional :configurator fn adjust it before the handler is
 * installed. It then starts the server and, by default, blocks the calling thread until the server
 * stops.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;

// Serves handler with Jetty (optionally configured by :configurator first) and returns the Server; joins unless :join? false.
public final class jetty$run_jetty extends AFunction {
    static final Var CREATE_SERVER = RT.var("norberix.http.jetty", "create-server"), PROXY_HANDLER = RT.var("norberix.http.jetty", "proxy-handler");
    static final Keyword CONFIGURATOR = RT.keyword(null, "configurator"), JOIN_Q = RT.keyword(null, "join?");

    public Object invoke(Object handler, Object options) {
        Server server = (Server) ((IFn) CREATE_SERVER.getRawRoot()).invoke(options);
        Object configurator = RT.get(options, CONFIGURATOR);
        // The configurator runs before setHandler, so any handler it sets is replaced by the
        // proxy.
        if (configurator != null) ((IFn) configurator).invoke(server);
        server.setHandler((Handler) ((IFn) PROXY_HANDLER.getRawRoot()).invoke(handler));
        try {
            server.start();
        } catch (Exception e) {
            // A failed start is followed by a stop to release connectors; errors from stop are
            // dropped so the start error is the one that propagates.
            try { server.stop(); } catch (Exception ignored) { }
            throw Util.sneakyThrow(e);
        }
        // :join? defaults to true; passing false returns the Server at once.
        if (RT.booleanCast(RT.get(options, JOIN_Q, Boolean.TRUE))) {
            try { server.join(); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
        }
        return server;
    }
}
