package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.List;
import java.util.Map;

// The disk number whose drive letters hold the partition's ([_ part-name]); nil when no disk has it.
public final class win32_disks$get_device extends AFunction {
    static final Var GET_DISK_MAP = RT.var("norberix.os.win32-disks", "get-disk-map");

    /**
     * partition is [path drive-letter], as get-partition builds it. Each call runs typeperf again,
     * and the first disk holding the letter wins. A nil letter matches no disk.
     */
    public Object invoke(Object partition) {
        Object partName = RT.nth(partition, 1);
        for (ISeq s = RT.seq(GET_DISK_MAP.invoke()); s != null; s = s.next()) {
            Map.Entry disk = (Map.Entry) s.first();
            if (((List) disk.getValue()).contains(partName)) return disk.getKey();
        }
        return null;
    }
}
