/*
 * Compares the old and new config and reacts to differences: every key of the new map whose value
 * differs is logged, then the two STOMP keys are checked and the connection held in the stomp-conn
 * atom is closed on the first one that differs.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;
import org.apache.activemq.transport.stomp.StompConnection;

// Conf callback: logs the settings that changed and drops the STOMP connection when the opscenterd address
// changed, so that it reconnects to the new one.
public final class norberix$testing_conf_callback extends AFunction {
    static final Var STOMP_CONN = RT.var("norberix.norberix", "stomp-conn");
    static final Keyword[] STOMP_KEYS = {RT.keyword(null, "stomp_interface"), RT.keyword(null, "stomp_port")};
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object oldConf, Object newConf) {
        // Only keys of newConf are walked, so a key dropped from the new config is not logged.
        for (Object k : ((java.util.Map) newConf).keySet())
            if (!Util.equiv(RT.get(oldConf, k), RT.get(newConf, k))) LOG.info("Setting " + k + " changed");
        for (Keyword k : STOMP_KEYS) {
            if (!Util.equiv(RT.get(oldConf, k), RT.get(newConf, k))) {
                StompConnection conn = (StompConnection) ((IDeref) STOMP_CONN.getRawRoot()).deref();
                if (conn != null) try { conn.close(); } catch (Exception ignored) { }
                // TRUE after the first differing STOMP key, even when no connection was held.
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
