package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

// A `df -k` line of a valid partition as [partition {:disk-total :disk-used :disk-free}] in MB; nil for other lines.
public final class osx_metrics$parse_disk_space_line extends AFunction {
    public Object invoke(Object validPartitions, Object line) {
        String[] w = osx_metrics$parse_network_interfaces.words(line);
        // Needs the device, total, used and free fields. validPartitions is called as a function,
        // so a set works.
        if (w.length < 4 || !RT.booleanCast(((IFn) validPartitions).invoke(w[0]))) return null;
        // df -k counts 1K blocks, and dividing by 1024 gives MB: 2048 becomes 2.0.
        return RT.vector(w[0], RT.map(RT.keyword(null, "disk-total"), Double.parseDouble(w[1]) / 1024,
                RT.keyword(null, "disk-used"), Double.parseDouble(w[2]) / 1024, RT.keyword(null, "disk-free"), Double.parseDouble(w[3]) / 1024));
    }
}
