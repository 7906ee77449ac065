/*
 * Called by determine-addresses with the conf from before local_interface was filled in. The
 * ran-setup-cassandra? atom lets only the first call through, and -stop does not reset it.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Once the node is found: runs the node-side start-up and, when no stomp_interface is set, reads it from the node.
public final class norberix$setup_cassandra extends AFunction {
    static final Var RAN = RT.var("norberix.norberix", "ran-setup-cassandra?"), STARTUP = RT.var("norberix.util.cassandra-util", "startup"),
        LOAD_STOMP = RT.var("norberix.conf", "load-stomp-from-cassandra");
    static final Logger LOG = Logger.getLogger("norberix.norberix");

    public Object invoke(Object oldConf, Object cassandraBroadcastAddress) {
        if (!((Atom) RAN.getRawRoot()).compareAndSet(Boolean.FALSE, Boolean.TRUE)) return null;
        if (STARTUP.isBound()) ((IFn) STARTUP.getRawRoot()).invoke();
        // Only when stomp_interface was absent from the loaded conf is it read from the node; that
        // result is returned.
        if (RT.get(oldConf, RT.keyword(null, "stomp_interface")) == null) {
            try {
                return ((IFn) LOAD_STOMP.getRawRoot()).invoke();
            } catch (Exception e) {
                // On failure stomp_interface stays unset, and the start-stomp loop keeps retrying
                // with back-off until it appears.
                LOG.warn("Could not read the opscenterd address from " + cassandraBroadcastAddress + ": " + e);
            }
        }
        return null;
    }
}
