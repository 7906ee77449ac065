/*
 * Builds one stats map per accepted df line through parse-disk-space-line, then pivots them so
 * each metric keys a map of partitions; pivot is shared with the iostat and netstat code.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// `df -k` output as {metric {partition MB}} over the valid partitions.
public final class osx_metrics$parse_disk_space extends AFunction {
    static final Var PARSE_LINE = RT.var("norberix.os.osx-metrics", "parse-disk-space-line");

    public Object invoke(Object validPartitions, Object lines) {
        Object byPartition = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            Object e = PARSE_LINE.invoke(validPartitions, s.first());
            // Rejected lines come back nil and are skipped; a repeated partition replaces its
            // earlier entry.
            if (e != null) byPartition = RT.assoc(byPartition, RT.nth(e, 0), RT.nth(e, 1));
        }
        return pivot(byPartition, 1);
    }

    // {device {metric value}} to {metric {device value/div}}.
    static Object pivot(Object byDevice, double div) {
        Object out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(byDevice); s != null; s = s.next()) {
            Map.Entry dev = (Map.Entry) s.first();
            for (ISeq m = RT.seq(dev.getValue()); m != null; m = m.next()) {
                Map.Entry e = (Map.Entry) m.first();
                // For example, {"/dev/disk1" {:disk-free 2048.0}} with div 2 gives {:disk-free
                // {"/dev/disk1" 1024.0}}; get on a missing metric gives nil, and assoc on nil
                // starts a new map.
                out = RT.assoc(out, e.getKey(), RT.assoc(RT.get(out, e.getKey()), dev.getKey(), RT.doubleCast(e.getValue()) / div));
            }
        }
        return out;
    }
}
