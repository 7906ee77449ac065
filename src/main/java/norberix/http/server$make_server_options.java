/*
 * Turns the conf map and production flag into the option map handed to run-jetty. Only api_port
 * and the SSL keys are read from conf. on() is also used by start-http-server to read conf flags.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Jetty options on api_port: all interfaces in production, loopback otherwise; with use_ssl (in production) only an SSL connector, from ssl_keystore.
public final class server$make_server_options extends AFunction {
    static final Var SETUP_SSL = RT.var("norberix.http.server", "setup-ssl");
    static final Keyword API_PORT = RT.keyword(null, "api_port"), USE_SSL = RT.keyword(null, "use_ssl"), SSL_KEYSTORE = RT.keyword(null, "ssl_keystore"),
            SSL_KEYSTORE_PASSWORD = RT.keyword(null, "ssl_keystore_password"), PORT = RT.keyword(null, "port"), HOST = RT.keyword(null, "host"),
            JOIN_Q = RT.keyword(null, "join?"), SSL_Q = RT.keyword(null, "ssl?"), SSL_PORT = RT.keyword(null, "ssl-port"),
            KEYSTORE = RT.keyword(null, "keystore"), KEY_PASSWORD = RT.keyword(null, "key-password"), CONFIGURATOR = RT.keyword(null, "configurator");

    public Object invoke(Object conf, Object production) {
        boolean prod = on(production);
        // api_port defaults to 61621 when absent. The same port is reused as ssl-port below, so
        // the SSL connector takes the plain port's place.
        Object port = RT.get(conf, API_PORT, 61621L);
        Object options = RT.map(PORT, port, HOST, prod ? null : "127.0.0.1", JOIN_Q, Boolean.FALSE);
        // Outside production, use_ssl is never read, so a loopback server always gets the plain
        // options map.
        if (!prod || !on(RT.get(conf, USE_SSL))) return options;
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(options, SSL_Q, Boolean.TRUE), SSL_PORT, port), KEYSTORE, RT.get(conf, SSL_KEYSTORE)),
                KEY_PASSWORD, RT.get(conf, SSL_KEYSTORE_PASSWORD)), CONFIGURATOR, new AFunction() {
            // The configurator calls setup-ssl with true, which keeps only the SslConnector
            // instances once the server has any.
            public Object invoke(Object server) { return ((IFn) SETUP_SSL.getRawRoot()).invoke(server, Boolean.TRUE); }
        });
    }

    // A conf flag is on when true, a non-zero number, or a string other than "", "0" and "false".
    static boolean on(Object v) {
        // The number is truncated to a long first, so 0.5 counts as off and 2 counts as on.
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        // Example: "", "0" and "FALSE" are off while "1" or "no" are on; the false test ignores
        // case, but "0" must match exactly.
        if (v instanceof String) return !((String) v).isEmpty() && !v.equals("0") && !((String) v).equalsIgnoreCase("false");
        // Everything else follows Clojure truthiness: nil and Boolean false are off, and any other
        // value is on.
        return RT.booleanCast(v);
    }
}
