package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// list-commitlogs of an S3Destination: the names of the commitlogs in the bucket.
public final class destinations$fn__12841 extends AFunction {
    static final Var COMMIT_LOG_DIR_NAME = RT.var("norberix.backups.destinations", "commit-log-dir-name");

    /**
     * Keys are relative to the commitlog dir. names keeps only direct children and drops .part
     * files.
     */
    public Object invoke(Object dest) { return destinations$fn__12873.names(destinations$fn__12754.keys(dest, (String) COMMIT_LOG_DIR_NAME.getRawRoot())); }
}
