/*
 * Makes a Schema record for a snapshot's schema file, taking keyspace and table from its path
 * below parent-dir and the tag from its directory.
 */
package norberix.backups;

import clojure.lang.*;
import java.nio.file.Path;
import java.nio.file.Paths;
import norberix.backups.entities.Schema;
import static norberix.backups.entities.EntityRecord.*;

// The Schema of a table's schema file in a snapshot under parent-dir (a data dir): <ks>/<cf>[-<id>]/snapshots/<tag>/schema.cql.
public final class entities$local_path__GT_Schema extends AFunction {
    static final Var KS_AND_CF = RT.var("norberix.backups.common", "backup-path->ks-and-cf");

    public Object invoke(Object parentDir, Object localPath) {
        Path p = Paths.get(parentDir.toString()).resolve(localPath.toString());
        // parent-dir is passed as the only root to match the path against.
        Object ksCf = KS_AND_CF.invoke(RT.vector(parentDir), p.toString());
        // A path that yields no keyspace and table is rejected here rather than producing a Schema
        // with nil fields.
        if (ksCf == null) throw new IllegalArgumentException("No keyspace and table for " + p + " under " + parentDir);
        // The tag is the name of the file's directory, e.g. .../snapshots/t1/schema.cql gives t1.
        return new Schema(null, RT.map(KEYSPACE, RT.nth(ksCf, 0), CF, RT.nth(ksCf, 1), TAG, p.getParent().getFileName().toString(), LOCAL_PATH, p.toString()));
    }
}
