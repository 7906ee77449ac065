package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// JMX's node up/down callback: sends the :active detail when it changes, and all details (in the background) when the node comes back up; true when it was known up.
public final class nodedetails$set_node_active extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails");
    static final Var NODE_CACHE = RT.var("norberix.nodedetails", "node-cache"), GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"),
        SEND_VALUES_WITH_CACHING = RT.var("norberix.nodedetails", "send-values-with-caching"), SEND_ALL_NODEDETAILS = RT.var("norberix.nodedetails", "send-all-nodedetails"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), FUTURE_CALL = RT.var("clojure.core", "future-call");
    static final Object ACTIVE = RT.keyword(null, "active");

    public Object invoke(Object active) {
        // Holds the last :active value sent, or nil before the first one.
        Object was = GET_CACHE_VALUE.invoke(NODE_CACHE.getRawRoot(), ACTIVE);
        boolean up = RT.booleanCast(active);
        // Compared with a Boolean, so the first report (was nil) always counts as a change.
        if (!Util.equiv(was, up)) {
            LOG.info("Cassandra node is " + (up ? "up" : "down"));
            SEND_VALUES_WITH_CACHING.invoke(RT.map(ACTIVE, up), true);
            // A full resend happens only on a down-to-up change, not on the first up report. It
            // runs in a future, so this callback returns without waiting.
            if (up && Boolean.FALSE.equals(was)) FUTURE_CALL.invoke(new AFunction() {
                public Object invoke() { return SEND_ALL_NODEDETAILS.invoke(GET_CONFIG_MAP.invoke()); }
            });
        }
        // Reports the previous state, not the new one.
        return Boolean.TRUE.equals(was);
    }
}
