/*
 * A gate in front of start-pool. It passes conf and the send fn through unchanged when collection
 * is on.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Starts the pool only when metrics_enabled is set (not 0 nor false).
public final class jmx$maybe_start_pool extends AFunction {
    static final Var START_POOL = RT.var("norberix.metrics.jmx", "start-pool");
    static final Keyword METRICS_ENABLED = RT.keyword(null, "metrics_enabled");

    public Object invoke(Object conf, Object metricSendFn) {
        // String.valueOf turns an absent key into "null", so a missing setting counts as disabled,
        // like 0 or false. Any other value, e.g. "1" or "true", starts the pool.
        String enabled = String.valueOf(RT.get(conf, METRICS_ENABLED));
        if (enabled.equals("0") || enabled.equals("false") || enabled.equals("null")) {
            jmx$fetch_metric.LOG.info("JMX metric collection is disabled (metrics_enabled " + enabled + ")");
            return null;
        }
        return ((IFn) START_POOL.getRawRoot()).invoke(conf, metricSendFn);
    }
}
