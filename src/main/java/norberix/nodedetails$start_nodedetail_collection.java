package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Makes send-fn (one argument: the [ip prop-name value] list) the sender of node details, reports node up/down through them, and starts the pool.
public final class nodedetails$start_nodedetail_collection extends AFunction {
    static final Var SEND_VALUES = RT.var("norberix.nodedetails", "send-values"), SET_JMX_ACTIVE_FN = RT.var("norberix.jmx", "set-jmx-active-fn"),
        SET_NODE_ACTIVE = RT.var("norberix.nodedetails", "set-node-active"), START_POOL = RT.var("norberix.nodedetails", "start-pool");

    public Object invoke(Object sendFn, Object conf) {
        // Bound before the pool starts, because the first collections run immediately and send
        // through send-values.
        SEND_VALUES.bindRoot(sendFn);
        // From here on, JMX reports node up and down to set-node-active.
        SET_JMX_ACTIVE_FN.invoke(SET_NODE_ACTIVE.getRawRoot());
        return START_POOL.invoke(conf);
    }
}
