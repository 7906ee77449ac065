/*
 * Reads /proc/mounts in one go and rethrows an IOException unchecked, e.g. on systems without that
 * file.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.Util;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

// The block-device partitions (/dev/...) mounted in /proc/mounts.
public final class default_disks$get_all_partitions extends AFunction {
    public Object invoke() {
        try {
            // The line "/dev/sda1 / ext4 rw 0 0" yields /dev/sda1; a device mounted twice appears
            // once.
            return PersistentVector.create(Files.readAllLines(Paths.get("/proc/mounts")).stream()
                    .map(l -> l.split(" ")[0]).filter(p -> p.startsWith("/dev/")).distinct().toArray());
        } catch (IOException e) { throw Util.sneakyThrow(e); }
    }
}
