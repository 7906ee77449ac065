/*
 * Builds a Jetty Server from an options map without starting it. It always adds one plain
 * connector, plus an SSL connector when :ssl? is truthy or :ssl-port is given, and both connectors
 * bind the same :host.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.server.ssl.SslSelectChannelConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;

// Builds a Jetty Server with a plain connector on :port and, with :ssl? or :ssl-port, an SSL connector.
public final class jetty$create_server extends AFunction {
    static final Keyword PORT = RT.keyword(null, "port"), HOST = RT.keyword(null, "host"), SSL_Q = RT.keyword(null, "ssl?"),
            SSL_PORT = RT.keyword(null, "ssl-port"), KEYSTORE = RT.keyword(null, "keystore"), KEY_PASSWORD = RT.keyword(null, "key-password");

    public Object invoke(Object options) {
        String host = (String) RT.get(options, HOST);
        Server server = new Server();
        SelectChannelConnector plain = new SelectChannelConnector();
        // :port defaults to 80. Any Number is accepted and narrowed to int.
        plain.setPort(((Number) RT.get(options, PORT, 80L)).intValue());
        plain.setHost(host);
        server.addConnector(plain);
        // Giving only :ssl-port is enough to enable SSL, while :ssl? alone uses port 443.
        if (RT.booleanCast(RT.get(options, SSL_Q)) || RT.get(options, SSL_PORT) != null) {
            SslContextFactory factory = new SslContextFactory();
            // Keystore path and password are cast to String, so they must be strings or nil.
            factory.setKeyStorePath((String) RT.get(options, KEYSTORE));
            factory.setKeyStorePassword((String) RT.get(options, KEY_PASSWORD));
            SslSelectChannelConnector ssl = new SslSelectChannelConnector(factory);
            ssl.setPort(((Number) RT.get(options, SSL_PORT, 443L)).intValue());
            ssl.setHost(host);
            server.addConnector(ssl);
        }
        // Makes Jetty send a Date header with each response.
        server.setSendDateHeader(true);
        return server;
    }
}
