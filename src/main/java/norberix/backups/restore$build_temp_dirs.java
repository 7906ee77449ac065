package norberix.backups;

import clojure.lang.*;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// A new directory opsc-restoreXXXX under tmp-dir holding <keyspace>/<table>/ directories of the sstables of snapshot tag to bulkload:
// links to the node's local snapshot, or with a destination, files downloaded from it. Returns its path (removed again on failure).
public final class restore$build_temp_dirs extends AFunction {
    static final Var SYMLINK = RT.var("norberix.backups.restore", "symlink-files"), DOWNLOAD = RT.var("norberix.backups.restore", "download-from-destination"),
        DELETE_TREE = RT.var("norberix.util.fs", "delete-tree");

    public Object invoke(Object tmpDir, Object keyspace, Object columnFamilies, Object tag) {
        String root = create(tmpDir);
        try {
            // On any failure the new root is deleted before rethrowing, so a failed link step
            // leaves no partial tree.
            SYMLINK.invoke(keyspace, columnFamilies, tag, root);
        } catch (Throwable t) {
            DELETE_TREE.invoke(root);
            throw t;
        }
        return root;
    }

    /**
     * With a destination, files are downloaded from it instead of linked from the local snapshot.
     * The same cleanup rule applies.
     */
    public Object invoke(Object tmpDir, Object keyspace, Object columnFamilies, Object tag, Object destination, Object parentReq, Object hostIds) {
        String root = create(tmpDir);
        try {
            DOWNLOAD.invoke(destination, root, keyspace, columnFamilies, tag, parentReq, hostIds);
        } catch (Throwable t) {
            DELETE_TREE.invoke(root);
            throw t;
        }
        return root;
    }

    static String create(Object tmpDir) {
        try {
            // tmp-dir and its parents are created when missing. createTempDirectory adds a random
            // suffix, so concurrent restores get distinct roots.
            Path dir = Files.createDirectories(Path.of(tmpDir.toString()));
            return Files.createTempDirectory(dir, "opsc-restore").toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
