/*
 * A file visitor appends each match to a list that its callback closes over; after the walk the
 * list is sorted by string order and copied into a vector, so the result does not depend on
 * directory listing order.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import norberix.util.fs.proxy$java.nio.file.SimpleFileVisitorClosure0;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Sorted vector of the relative paths (with /) of the regular files under dir; files vanishing during the walk are skipped.
public final class fs$list_files extends AFunction {
    static final Var TO_PATH = RT.var("norberix.util.fs", "to-path");

    public Object invoke(Object dir) {
        Path root = (Path) TO_PATH.invoke(dir);
        List<String> files = new ArrayList<>();
        // Anything that is not a directory, missing paths included, gives an empty vector.
        if (Files.isDirectory(root)) {
            SimpleFileVisitorClosure0 visitor = new SimpleFileVisitorClosure0();
            visitor.__initClojureFnMappings(RT.map("visitFile", new AFunction() {
                public Object invoke(Object self, Object file, Object attrs) {
                    // Links met in the walk are not followed, so their attributes describe the
                    // link rather than a regular file, and they are left out.
                    if (((java.nio.file.attribute.BasicFileAttributes) attrs).isRegularFile())
                        files.add(root.relativize((Path) file).toString().replace(java.io.File.separatorChar, '/'));
                    return FileVisitResult.CONTINUE;
                }
            }, "visitFileFailed", new AFunction() {
                public Object invoke(Object self, Object file, Object e) {
                    // Any other failure is rethrown unchecked and ends the walk.
                    if (e instanceof NoSuchFileException) return FileVisitResult.CONTINUE;
                    throw Util.sneakyThrow((Throwable) e);
                }
            }));
            try {
                Files.walkFileTree(root, visitor);
            } catch (java.io.IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
        Collections.sort(files);
        return LazilyPersistentVector.create(files);
    }
}
