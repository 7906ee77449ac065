package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.file.Path;

// [keyspace cf] of a file under a data directory (<data-dir>/<ks>/<cf>[-<id>]/...), or nil when it is under none.
public final class common$backup_path__GT_ks_and_cf extends AFunction {
    static final Var DATA_DIR_FOR_PATH = RT.var("norberix.backups.common", "data-dir-for-path");

    public Object invoke(Object dataDirs, Object path) {
        Object dir = DATA_DIR_FOR_PATH.invoke(dataDirs, path);
        if (dir == null) return null;
        // Both paths are made absolute and normalized so the relative part counts real components.
        Path rel = common$data_dir_for_path.abs(dir).relativize(common$data_dir_for_path.abs(path));
        if (rel.getNameCount() < 3) return null;
        // Drops a trailing table id of 32 hex digits, so "users-" plus an id becomes "users".
        return RT.vector(rel.getName(0).toString(), rel.getName(1).toString().replaceFirst("-[0-9a-f]{32}$", ""));
    }
}
