package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The disk device holding dir (the device of its partition); nil when unknown.
public final class nodedetails$get_device extends AFunction {
    static final Var SAFE_LOOKUP = RT.var("norberix.nodedetails", "safe-lookup"), COMP = RT.var("clojure.core", "comp");

    public Object invoke(Object dir, Object dirType) {
        // The lookup vars are resolved by name in the namespace disks() gives, on every call.
        String disks = nodedetails$get_partition.disks();
        // dir is mapped to its partition, and that partition to its device.
        return SAFE_LOOKUP.invoke(COMP.invoke(RT.var(disks, "get-device").getRawRoot(), RT.var(disks, "get-partition").getRawRoot()), dir, dirType, "device");
    }
}
