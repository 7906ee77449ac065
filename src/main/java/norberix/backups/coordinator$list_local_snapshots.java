package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.util.TreeSet;

// The sorted tags of the node's snapshots (<data-dir>/<ks>/<table>/snapshots/<tag>); reads the data dirs over JMX.
public final class coordinator$list_local_snapshots extends AFunction {
    public Object invoke() {
        TreeSet<String> tags = new TreeSet<>();
        // Repeated tags are kept once.
        for (File dir : cleanup$clear_snapshot_from_dirs.dirs(cleanup$clear_snapshot_from_dirs.dataDirs(), null)) tags.add(dir.getName());
        return LazilyPersistentVector.create(tags);
    }
}
