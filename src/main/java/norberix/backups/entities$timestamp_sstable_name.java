package norberix.backups;

import clojure.lang.AFunction;
import java.nio.file.Path;

// The sstable's file name prefixed by its modification time in unix seconds, e.g. 1700000000-nb-1-big-Data.db.
public final class entities$timestamp_sstable_name extends AFunction {
    public Object invoke(Object sstable) {
        Path p = (Path) sstable;
        // Milliseconds are divided by 1000 and truncated; a missing file gives 0, and so
        // "0-<name>".
        return p.toFile().lastModified() / 1000 + "-" + p.getFileName();
    }
}
