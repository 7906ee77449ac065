package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// {disk-number [drive letters]} from one typeperf sample of the PhysicalDisk instances.
public final class win32_disks$get_disk_map extends AFunction {
    static final Var TYPEPERF = RT.var("norberix.util.win32-util", "typeperf"), PARSE = RT.var("norberix.os.win32-disks", "parse-disk-map");

    /**
     * Takes a single sample. Only the instance names are used, so the counter values do not
     * matter.
     */
    public Object invoke() { return TYPEPERF.invoke(PARSE.getRawRoot(), 1L, RT.vector("PhysicalDisk", "*", "% Idle Time")); }
}
