/*
 * Maps each mounted partition to its device through get-device and keeps each device once, in
 * order of first appearance.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The distinct devices holding the mounted partitions.
public final class default_disks$get_all_devices extends AFunction {
    static final Var GET_ALL_PARTITIONS = RT.var("norberix.os.default-disks", "get-all-partitions"), GET_DEVICE = RT.var("norberix.os.default-disks", "get-device");

    public Object invoke() {
        PersistentVector devices = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(GET_ALL_PARTITIONS.invoke()); s != null; s = s.next()) {
            Object d = GET_DEVICE.invoke(s.first());
            // contains is a linear equiv scan and cons appends, so partitions sda1, sdb1, sda2
            // give [sda sdb].
            if (!devices.contains(d)) devices = devices.cons(d);
        }
        return devices;
    }
}
