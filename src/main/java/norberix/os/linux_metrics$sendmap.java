/*
 * Fans a metric map out to a sender one entry at a time.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// Sends each [metric-name value] entry of a metric map; returns the map.
public final class linux_metrics$sendmap extends AFunction {
    static final Var SEND_METRIC = RT.var("norberix.os.collection", "send-metric");

    /**
     * Passes the send-metric Var itself, so its current root is looked up for each entry.
     */
    public Object invoke(Object metrics) { return invoke(SEND_METRIC, metrics); }

    public Object invoke(Object sendf, Object metrics) {
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            // Entries are sent in the map's seq order; nil metrics sends nothing.
            Map.Entry e = (Map.Entry) s.first();
            ((IFn) sendf).invoke(e.getKey(), e.getValue());
        }
        return metrics;
    }
}
