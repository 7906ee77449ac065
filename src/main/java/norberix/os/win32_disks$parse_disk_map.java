/*
 * Splits each perf-map key on whitespace; keys whose first token is all digits map that token to
 * the rest, as "0 C: D:" becomes "0" with ["C:" "D:"], and all other keys are dropped.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.Arrays;
import java.util.Map;

// typeperf PhysicalDisk instances ("0 C: D:" -> {...}) as {disk-number [drive letters]}, without _Total.
public final class win32_disks$parse_disk_map extends AFunction {
    public Object invoke(Object perfMap) {
        Object disks = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(perfMap); s != null; s = s.next()) {
            // A blank key trims to "", which splits to [""] and fails the digit test.
            String[] w = String.valueOf(((Map.Entry) s.first()).getKey()).trim().split("\\s+");
            if (w[0].matches("\\d+")) disks = RT.assoc(disks, w[0], PersistentVector.create(Arrays.asList(w).subList(1, w.length)));
        }
        return disks;
    }
}
