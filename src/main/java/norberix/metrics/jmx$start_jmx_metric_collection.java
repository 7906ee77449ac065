package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Starts JMX metric collection (when enabled), each message sent through metric-send-fn with its time.
public final class jmx$start_jmx_metric_collection extends AFunction {
    static final Var MAYBE_START_POOL = RT.var("norberix.metrics.jmx", "maybe-start-pool"), METRIC_SEND_WITH_TIME = RT.var("norberix.metrics.jmx", "metric-send-with-time");

    public Object invoke(Object metricSendFn, Object conf) {
        // The send fn is wrapped here once. Callers pass it unwrapped, and maybe-restart-pool
        // wraps its own copy the same way.
        return ((IFn) MAYBE_START_POOL.getRawRoot()).invoke(conf, ((IFn) METRIC_SEND_WITH_TIME.getRawRoot()).invoke(metricSendFn));
    }
}
