/*
 * Makes a Commitlog record, with no metadata, for a commitlog file, taking ctime and name from the
 * file name when it can be split and from the file otherwise.
 */
package norberix.backups;

import clojure.lang.*;
import java.nio.file.Path;
import java.nio.file.Paths;
import norberix.backups.entities.Commitlog;
import static norberix.backups.entities.EntityRecord.*;

// The Commitlog of a file under parent-dir, named <ctime>-CommitLog-<v>-<id>.log (maybe compressed) or plain (ctime: its mtime).
public final class entities$local_path__GT_Commitlog extends AFunction {
    static final Var SPLIT = RT.var("norberix.backups.common", "split-commitlog-name"), UNCOMPRESSED = RT.var("norberix.backups.entities", "uncompressed-filename");

    public Object invoke(Object parentDir, Object localPath) {
        Path p = Paths.get(parentDir.toString()).resolve(localPath.toString());
        // parts is read as [ctime name]; nil means the name could not be split.
        Object parts = SPLIT.invoke(p.getFileName().toString());
        // Fallback: mtime in whole seconds, e.g. 1700000000123 ms gives 1700000000, and the name
        // without .gz.
        if (parts == null) parts = RT.vector(p.toFile().lastModified() / 1000, UNCOMPRESSED.invoke(p.getFileName()));
        return new Commitlog(null, RT.map(CTIME, RT.nth(parts, 0), NAME, RT.nth(parts, 1), LOCAL_PATH, p.toString()));
    }
}
