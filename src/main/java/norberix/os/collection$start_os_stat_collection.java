/*
 * Installs the metric sender, then starts or stops collection according to the config.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Binds send-metric to (comp metric-send-fn format-metric), then maybe starts the pool.
public final class collection$start_os_stat_collection extends AFunction {
    static final Var SEND_METRIC = RT.var("norberix.os.collection", "send-metric"), FORMAT_METRIC = RT.var("norberix.os.collection", "format-metric"),
            MAYBE_START_POOL = RT.var("norberix.os.collection", "maybe-start-pool"), COMP = RT.var("clojure.core", "comp");

    public Object invoke(Object metricSendFn, Object conf) {
        // The root binding is seen by all threads; start-pool passes the send-metric Var itself,
        // so collectors pick up a later rebind without a restart, and binding first means the very
        // first run already sends.
        SEND_METRIC.bindRoot(((IFn) COMP.getRawRoot()).invoke(metricSendFn, FORMAT_METRIC.getRawRoot()));
        return MAYBE_START_POOL.invoke(conf);
    }
}
