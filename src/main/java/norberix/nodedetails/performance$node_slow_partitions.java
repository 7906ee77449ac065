package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The node_slow_log partition keys [node-ip day-midnight-ms] of this node (conf local_interface) for each day from since's to to's.
public final class performance$node_slow_partitions extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), LOCAL_MIDNIGHT = RT.var("norberix.nodedetails.performance", "local-midnight"),
        DAY_IN_MS = RT.var("norberix.nodedetails.performance", "DAY_IN_MS");

    public Object invoke(Object since, Object to) {
        // ip is nil when local_interface is unset. collect-slowest skips such keys.
        Object ip = GET_CONFIG_MAP.invoke(RT.keyword(null, "local_interface"));
        IPersistentCollection keys = PersistentVector.EMPTY;
        long day = RT.longCast(DAY_IN_MS.getRawRoot());
        // the next midnight is looked for a day and a half on, so days of 23 or 25 hours (DST) step right
        for (long d = RT.longCast(LOCAL_MIDNIGHT.invoke(since)); d <= RT.longCast(to); d = RT.longCast(LOCAL_MIDNIGHT.invoke(d + day + day / 2)))
            keys = keys.cons(RT.vector(ip, d));
        return keys;
    }
}
