package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Every interval seconds on the pool, reads get-shorttime-values through jmx-wrapper and sends what changed.
public final class nodedetails$run_shorttime_collection extends AFunction {
    static final Var GET_SHORTTIME_VALUES = RT.var("norberix.nodedetails", "get-shorttime-values"), PARTIAL = RT.var("clojure.core", "partial");

    public Object invoke(Object jmxWrapper, Object interval, Object conf) {
        // partial fixes conf now, so later conf changes reach this collector only through a pool
        // restart.
        return nodedetails$run_realtime_collection.schedule(jmxWrapper, interval, PARTIAL.invoke(GET_SHORTTIME_VALUES.getRawRoot(), conf), "shorttime");
    }
}
