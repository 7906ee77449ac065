/*
 * Stores a local file under the destination folder. It streams the file into a .part sibling,
 * gzipping when compression is chosen, then moves the finished file onto the target name,
 * replacing any older copy. wait-for-file can see the file only after the move, so verification
 * comes last.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPOutputStream;

// send-file of a LocalDestination: copies the entity's local file into the folder (through a .part file), gzipped when
// compressed (nil: as should_compress? says); with verify-arrived, checks it is there. Returns the bytes stored.
public final class destinations$fn__12870 extends AFunction {
    static final Var WAIT_FOR_FILE = RT.var("norberix.backups.destinations", "wait-for-file");

    public Object invoke(Object dest, Object entity, Object compressed, Object verifyArrived) {
        boolean z = destinations$maybe_compress_blob.compress(entity, compressed);
        // The name is picked from z the same way get-size, get-stream and delete-file pick it.
        Path target = destinations$fn__12845.path(dest, destinations$maybe_compress_blob.remoteName(entity, z));
        Path part = target.resolveSibling(target.getFileName() + ".part");
        try {
            Files.createDirectories(target.getParent());
            // Closing the gzip stream writes its trailer, so the move must wait until this block
            // ends or the file would be truncated.
            try (OutputStream out = z ? new GZIPOutputStream(Files.newOutputStream(part), 65536) : Files.newOutputStream(part)) {
                Files.copy(Paths.get(String.valueOf(RT.get(entity, destinations$fn__12837.LOCAL_PATH))), out);
            }
            Files.move(part, target, StandardCopyOption.REPLACE_EXISTING);
            if (RT.booleanCast(verifyArrived) && !RT.booleanCast(WAIT_FOR_FILE.invoke(dest, entity, z, null, null)))
                throw new IllegalStateException(target + " is not in the destination folder");
            // Size on disk, which is the compressed byte count when gzipped.
            return Files.size(target);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
