/*
 * When stomp_interface is given, it is written into the conf by update-conf, together with
 * stomp_port if one is given; otherwise load-stomp-from-cassandra must find stored settings, or
 * the request fails with 404. The live StompConnection held by stomp-conn is then closed, and the
 * settings used are answered.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.activemq.transport.stomp.StompConnection;

// GET /failover-stomp: points the agent at another opscenterd, the stomp_interface (and stomp_port) given or else the one stored in
// Cassandra, and drops the current STOMP connection so that the connection loop reconnects there.
public final class routes$fn__16047 extends AFunction {
    static final Var UPDATE_CONF = RT.var("norberix.conf", "update-conf"), LOAD_STOMP_FROM_CASSANDRA = RT.var("norberix.conf", "load-stomp-from-cassandra"),
        STOMP_CONN = RT.var("norberix.norberix", "stomp-conn");
    static final Keyword STOMP_INTERFACE = RT.keyword(null, "stomp_interface"), STOMP_PORT = RT.keyword(null, "stomp_port");

    public Object invoke(Object request) {
        // stomp_port from the query string arrives as text, e.g. "61620", which number turns into
        // the Long 61620.
        Object p = routes$helpers.params(request), host = routes$helpers.p(p, "stomp_interface"), port = routes$helpers.number(routes$helpers.p(p, "stomp_port"));
        Object stomp;
        if (host != null) {
            IPersistentMap given = RT.map(STOMP_INTERFACE, host);
            UPDATE_CONF.invoke(stomp = port == null ? given : given.assoc(STOMP_PORT, port));
        } else if ((stomp = LOAD_STOMP_FROM_CASSANDRA.invoke()) == null) throw routes$helpers.fail(404, "No stomp settings given nor stored in Cassandra");
        // An unbound var or a nil connection skips the close, so only the conf change is made.
        Object conn = STOMP_CONN.isBound() ? ((IDeref) STOMP_CONN.getRawRoot()).deref() : null;
        if (conn != null) {
            routes$helpers.LOG.info("Failing over to opscenterd at " + stomp);
            try {
                ((StompConnection) conn).close();
            } catch (Exception e) { routes$helpers.LOG.warn("Closing the STOMP connection failed: " + e); }
        }
        return routes$helpers.ok(stomp);
    }
}
