package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// Links the sstables of the node's local snapshot tag of keyspace's column-families (all when none) into link-dir/<keyspace>/<table>/,
// and each table's schema.cql as link-dir/<keyspace>/<table>.cql; returns how many sstable files. Throws when the node has no such snapshot.
public final class restore$symlink_files extends AFunction {
    static final Var KEYSPACE_DIRS = RT.var("norberix.backups.restore", "get-keyspace-dirs"), CF_FILTER = RT.var("norberix.backups.restore", "build-cf-filter"),
        LINK = RT.var("norberix.backups.restore", "link-db-files");

    public Object invoke(Object keyspace, Object columnFamilies, Object tag, Object linkDir) {
        IFn wanted = (IFn) CF_FILTER.invoke(columnFamilies);
        long n = 0;
        boolean found = false;
        for (ISeq s = RT.seq(KEYSPACE_DIRS.invoke(restore$get_keyspace_dirs.dataDirs(), keyspace)); s != null; s = s.next()) {
            // Table name of this keyspace directory.
            String cf = restore$get_keyspace_dirs.table(s.first().toString());
            File snapshot = new File(s.first().toString(), "snapshots/" + tag);
            // Tables without this snapshot, or not wanted, are skipped and do not count as found.
            if (!snapshot.isDirectory() || !RT.booleanCast(wanted.invoke(cf))) continue;
            found = true;
            n += (Long) LINK.invoke(snapshot, new File(linkDir + "/" + keyspace, cf));
            // The schema sits beside the table directory as <link-dir>/<keyspace>/<table>.cql,
            // where restore looks for it.
            File schema = new File(snapshot, "schema.cql"), link = new File(linkDir + "/" + keyspace, cf + ".cql");
            try {
                // An existing schema link is kept. A snapshot without schema.cql gets none.
                if (schema.isFile() && !link.exists()) Files.createSymbolicLink(link.toPath(), schema.getAbsoluteFile().toPath());
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Thrown only when no wanted table has the snapshot. A found snapshot with no sstables
        // returns 0.
        if (!found) throw new IllegalArgumentException("No snapshot " + tag + " of keyspace " + keyspace + " on this node");
        return n;
    }
}
