/*
 * Takes one typeperf sample through get-disk-map and returns its keys, disk numbers as strings, in
 * a vector; an empty map gives an empty vector.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The physical disk numbers of the disk map.
public final class win32_disks$get_all_devices extends AFunction {
    static final Var GET_DISK_MAP = RT.var("norberix.os.win32-disks", "get-disk-map"), VEC = RT.var("clojure.core", "vec"), KEYS = RT.var("clojure.core", "keys");

    public Object invoke() { return VEC.invoke(KEYS.invoke(GET_DISK_MAP.invoke())); }
}
