package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Arrays;
import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ssl.SslConnector;

// In production, once the server has an SSL connector (use_ssl), drops the plain connector Jetty was given beside it.
public final class server$setup_ssl extends AFunction {
    public Object invoke(Object jettyServer, Object production) {
        Server server = (Server) jettyServer;
        // Without an SSL connector the connectors stay as they are, so the server never ends up
        // with none.
        Connector[] ssl = Arrays.stream(server.getConnectors()).filter(c -> c instanceof SslConnector).toArray(Connector[]::new);
        // Outside production nothing changes.
        if (RT.booleanCast(production) && ssl.length > 0) server.setConnectors(ssl);
        return server;
    }
}
