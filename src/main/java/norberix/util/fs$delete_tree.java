/*
 * Walks the tree depth first, deleting each file when it is visited and each directory after its
 * entries, and counts every deletion in a one-element array that the callback closes over.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import norberix.util.fs.proxy$java.nio.file.SimpleFileVisitorClosure0;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

// Deletes the file or directory tree at path (links are removed, not followed); returns how many entries were removed.
public final class fs$delete_tree extends AFunction {
    static final Var TO_PATH = RT.var("norberix.util.fs", "to-path");

    public Object invoke(Object path) {
        Path root = (Path) TO_PATH.invoke(path);
        long[] count = {0};
        // A missing path returns 0 without walking; with NOFOLLOW_LINKS a dangling link still
        // counts as present, so it gets deleted.
        if (!Files.exists(root, LinkOption.NOFOLLOW_LINKS)) return 0L;
        AFunction delete = new AFunction() {
            public Object invoke(Object self, Object p, Object ignored) {
                try {
                    Files.delete((Path) p);
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
                // The count rises only after a successful delete; a failing delete throws, ends
                // the walk and leaves earlier deletions in place.
                count[0]++;
                return FileVisitResult.CONTINUE;
            }
        };
        SimpleFileVisitorClosure0 visitor = new SimpleFileVisitorClosure0();
        // postVisitDirectory runs only after all of a directory's entries, so the directory is
        // already empty when it is deleted.
        visitor.__initClojureFnMappings(RT.map("visitFile", delete, "postVisitDirectory", delete));
        try {
            Files.walkFileTree(root, visitor);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return count[0];
    }
}
