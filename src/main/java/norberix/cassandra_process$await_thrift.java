package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

// Waits, while the node's JMX stays up, for its client port (conf thrift_port on the first of conf hosts) to take connections: true, or false when the node went down or timeout seconds (when given) ran out.
public final class cassandra_process$await_thrift extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), AWAIT_JMX_STARTUP = RT.var("norberix.jmx", "await-jmx-startup");

    public Object invoke(Object timeout, Object jmxOpts) {
        // With no conf hosts, falls back to jmx-host from jmxOpts.
        Object host = RT.first(GET_CONFIG_MAP.invoke(RT.keyword(null, "hosts")));
        // Parses the port's string form, so both "9160" and 9160 work; a missing port throws.
        InetSocketAddress address = new InetSocketAddress(String.valueOf(host != null ? host : RT.get(jmxOpts, RT.keyword(null, "jmx-host"))),
            RT.intCast(Long.parseLong(String.valueOf(GET_CONFIG_MAP.invoke(RT.keyword(null, "thrift_port"))))));
        // Connect timeout in ms per attempt, 10000 unless conf sets thrift_conn_timeout.
        int connTimeout = RT.intCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "thrift_conn_timeout"), 10000L));
        // Counts attempts, not elapsed seconds: timeout 30 allows 31 attempts, each up to
        // connTimeout plus 1 s.
        for (long left = timeout == null ? Long.MAX_VALUE : RT.longCast(timeout); ; left--) {
            try (Socket s = new Socket()) {
                s.connect(address, connTimeout);
                return true;
            } catch (IOException e) {
                // A false result from await-jmx-startup with 0 ends the wait early with false.
                if (left <= 0 || !RT.booleanCast(AWAIT_JMX_STARTUP.invoke(0L, jmxOpts))) return false;
            }
            try { Thread.sleep(1000); } catch (InterruptedException e) { throw Util.sneakyThrow(e); }
        }
    }
}
