/*
 * Builds the send fn that collectors call. It flattens one level of nested metric maps into dotted
 * string keys, then stamps the batch with the current Unix time in seconds before handing it to
 * the wrapped fn.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import java.util.Map;

// Wraps a send fn: metrics {name value} or {[ks cf] {name value}} go out as {:timestamp <s> :metrics {"name" or "ks.cf.name" value}}.
public final class jmx$metric_send_with_time extends AFunction {
    static final Keyword TIMESTAMP = RT.keyword(null, "timestamp"), METRICS = RT.keyword(null, "metrics");

    public Object invoke(Object metricSendFn) {
        return new AFunction() {
            public Object invoke(Object metrics) {
                IPersistentMap flat = PersistentHashMap.EMPTY;
                for (Object s = RT.seq(metrics); s != null; s = RT.next(s)) {
                    Map.Entry e = (Map.Entry) RT.first(s);
                    // A value that is not a map is a node-wide metric, so its key's name is used
                    // alone.
                    if (!(e.getValue() instanceof Map)) { flat = flat.assoc(name(e.getKey()), e.getValue()); continue; }
                    // A keyword key gives its name as the prefix; otherwise the key is joined as a
                    // sequence of strings. For example, ["ks" "t1"] becomes "ks.t1", so its :reads
                    // entry is stored as "ks.t1.reads".
                    String prefix = e.getKey() instanceof Named ? name(e.getKey()) : String.join(".", (Iterable<String>) e.getKey());
                    for (Object m : ((Map) e.getValue()).entrySet())
                        flat = flat.assoc(prefix + "." + name(((Map.Entry) m).getKey()), ((Map.Entry) m).getValue());
                }
                // Integer division of epoch milliseconds drops the fraction, e.g. 1500 ms gives 1.
                return ((IFn) metricSendFn).invoke(RT.mapUniqueKeys(TIMESTAMP, System.currentTimeMillis() / 1000, METRICS, flat));
            }
        };
    }

    /**
     * getName drops a keyword's colon and any namespace; a string or any other key goes through
     * String.valueOf.
     */
    static String name(Object k) { return k instanceof Named ? ((Named) k).getName() : String.valueOf(k); }
}
