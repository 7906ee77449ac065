package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Every interval seconds on the pool, reads get-longtime-values through jmx-wrapper and sends what changed.
public final class nodedetails$run_longtime_collection extends AFunction {
    static final Var GET_LONGTIME_VALUES = RT.var("norberix.nodedetails", "get-longtime-values"), PARTIAL = RT.var("clojure.core", "partial");

    public Object invoke(Object jmxWrapper, Object interval, Object conf) {
        // partial fixes conf now, so later conf changes reach this collector only through a pool
        // restart.
        return nodedetails$run_realtime_collection.schedule(jmxWrapper, interval, PARTIAL.invoke(GET_LONGTIME_VALUES.getRawRoot(), conf), "longtime");
    }
}
