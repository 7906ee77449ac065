/*
 * Subtracts an older per-interface counter sample from a newer one, walking only the newer sample.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.Map;

// Counter increase per interface present in both samples (0 when a counter was reset).
public final class osx_metrics$diff_net_stats extends AFunction {
    public Object invoke(Object oldStats, Object newStats) {
        Object diff = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(newStats); s != null; s = s.next()) {
            Map.Entry ifc = (Map.Entry) s.first();
            Object old = RT.get(oldStats, ifc.getKey());
            // An interface new since the last sample is skipped, and one that vanished never
            // appears.
            if (old == null) continue;
            Object d = PersistentArrayMap.EMPTY;
            for (ISeq c = RT.seq(ifc.getValue()); c != null; c = c.next()) {
                Map.Entry e = (Map.Entry) c.first();
                Object was = RT.get(old, e.getKey());
                // E.g. 1500 then 1800 gives 300, and 1800 then 200 gives 0 via max; a counter
                // missing before is dropped, and longCast truncates doubles.
                if (was != null) d = RT.assoc(d, e.getKey(), Math.max(0L, RT.longCast(e.getValue()) - RT.longCast(was)));
            }
            diff = RT.assoc(diff, ifc.getKey(), d);
        }
        return diff;
    }
}
