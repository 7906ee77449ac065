package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The partition holding dir (norberix.os.win32-disks on Windows, else default-disks); nil when unknown.
public final class nodedetails$get_partition extends AFunction {
    static final Var SAFE_LOOKUP = RT.var("norberix.nodedetails", "safe-lookup");

    /**
     * Checked on each call by os.name prefix, so any Windows edition uses win32-disks.
     */
    static String disks() { return System.getProperty("os.name").startsWith("Windows") ? "norberix.os.win32-disks" : "norberix.os.default-disks"; }

    /**
     * The lookup function is resolved by name at call time. dirType is used only in the warning
     * text.
     */
    public Object invoke(Object dir, Object dirType) { return SAFE_LOOKUP.invoke(RT.var(disks(), "get-partition").getRawRoot(), dir, dirType, "partition"); }
}
