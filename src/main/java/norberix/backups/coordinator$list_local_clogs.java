package norberix.backups;

import clojure.lang.*;

// The names of the commitlogs archived in the staging dir (<staging>/commitlogs, as list-commitlogs names them), sorted.
public final class coordinator$list_local_clogs extends AFunction {
    static final Var STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"), COMMIT_LOG_DIR_NAME = RT.var("norberix.backups.destinations", "commit-log-dir-name"),
        LIST_FILES = RT.var("norberix.util.fs", "list-files");

    public Object invoke() {
        IPersistentCollection names = PersistentVector.EMPTY;
        for (Object f : (Iterable<?>) LIST_FILES.invoke(STAGING_DIR.invoke() + "/" + COMMIT_LOG_DIR_NAME.getRawRoot()))
            if (f.toString().indexOf('/') < 0 && !f.toString().endsWith(".part")) names = names.cons(f);
        return names;
    }
}
