/*
 * Runs before metric-send-fn in the comp chains built by the collection starters, so senders
 * receive string names and double values.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.Map;

// {name value} or {name {device value}}: names as strings, values as doubles.
public final class collection$format_metric extends AFunction {
    public Object invoke(Object metricName, Object value) {
        // E.g. (:cpu-idle, 97) gives {"cpu-idle" 97.0}; RT.doubleCast throws on nil or a
        // non-number.
        if (!(value instanceof Map)) return RT.map(name(metricName), RT.doubleCast(value));
        Object byDevice = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(value); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            byDevice = RT.assoc(byDevice, name(e.getKey()), RT.doubleCast(e.getValue()));
        }
        return RT.map(name(metricName), byDevice);
    }

    /**
     * Named keys lose their namespace and colon (:a/b gives "b"); nil gives "null".
     */
    static String name(Object k) { return k instanceof Named ? ((Named) k).getName() : String.valueOf(k); }
}
