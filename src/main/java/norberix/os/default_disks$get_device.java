package norberix.os;

import clojure.lang.AFunction;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

// The disk a partition is on, by its kernel name ("/dev/sda1" -> "sda"): its parent in /sys/class/block, else the name less an sdX/diskNsM partition suffix.
public final class default_disks$get_device extends AFunction {
    public Object invoke(Object partitionPath) {
        if (partitionPath == null) return null;
        Path p = Paths.get(String.valueOf(partitionPath));
        // Following links turns /dev/mapper or by-uuid entries into the kernel node name.
        try { p = p.toRealPath(); } catch (IOException e) { /* not a device node: use the name as it is */ }
        String name = String.valueOf(p.getFileName());
        File sys = new File("/sys/class/block", name);
        try {
            // A partition's sysfs entry resolves into its disk's directory, so the parent's name
            // is the disk.
            if (new File(sys, "partition").exists()) return sys.getCanonicalFile().getParentFile().getName();
        } catch (IOException e) { /* fall through to the name */ }
        // With no sysfs entry, disk0s2 gives disk0 and xvda1 gives xvda; names matching neither
        // pattern stay as they are.
        return sys.exists() ? name : name.replaceFirst("^(disk\\d+)s\\d+$|^((?:[shv]|xv)d[a-z]+)\\d+$", "$1$2");
    }
}
