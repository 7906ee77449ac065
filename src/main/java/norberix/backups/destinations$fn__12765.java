/*
 * Downloads an entity into the file named by its :local-path. It writes to a sibling .part file
 * first and moves it over the target only after the whole stream is copied. A failed copy
 * therefore never leaves partial content under the final name.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

// get-file of a destination (S3 and local): writes the entity's content (get-stream, so uncompressed) to its :local-path,
// through a .part file; returns that path.
public class destinations$fn__12765 extends AFunction {
    static final Var GET_STREAM = RT.var("norberix.backups.destinations", "get-stream");

    public Object invoke(Object dest, Object entity, Object compressed) {
        Object localPath = RT.get(entity, destinations$fn__12837.LOCAL_PATH);
        if (localPath == null) throw new IllegalArgumentException("No :local-path to get " + entity + " to");
        // Made absolute so getParent is non-null even for a bare name such as "x.db", which would
        // otherwise have no parent.
        Path target = Paths.get(localPath.toString()).toAbsolutePath();
        Path part = target.resolveSibling(target.getFileName() + ".part");
        try {
            Files.createDirectories(target.getParent());
            try (InputStream in = (InputStream) GET_STREAM.invoke(dest, entity, compressed)) {
                Files.copy(in, part, StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part, target, StandardCopyOption.REPLACE_EXISTING);
            return target.toString();
        } catch (IOException e) {
            // IO failures are rethrown unchecked and unwrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
