package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import java.io.File;

// Fallback: total, used and free MB of each file system root the JVM sees, as {metric {root value}}.
public final class default_metrics$get_disk_space_stats extends AFunction {
    static final Keyword TOTAL = RT.keyword(null, "disk-total"), USED = RT.keyword(null, "disk-used"), FREE = RT.keyword(null, "disk-free");

    public Object invoke() {
        Object total = PersistentHashMap.EMPTY, used = total, free = total;
        for (File r : File.listRoots()) {
            // Bytes to MB by 1048576: a 500 GiB root gives 512000.0.
            double t = r.getTotalSpace() / 1048576.0, f = r.getUsableSpace() / 1048576.0;
            total = RT.assoc(total, r.getPath(), t);
            // Used subtracts all free space, but free reports only usable space, so used plus free
            // can be below total.
            used = RT.assoc(used, r.getPath(), t - r.getFreeSpace() / 1048576.0);
            free = RT.assoc(free, r.getPath(), f);
        }
        return RT.map(TOTAL, total, USED, used, FREE, free);
    }
}
