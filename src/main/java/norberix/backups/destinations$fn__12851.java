package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.file.Files;

// delete-file of a LocalDestination: deletes the entity's file if there; returns its name.
public final class destinations$fn__12851 extends AFunction {
    public Object invoke(Object dest, Object entity, Object compressed) {
        String name = destinations$maybe_compress_blob.remoteName(entity, destinations$maybe_compress_blob.compress(entity, compressed));
        try {
            // deleteIfExists makes a missing file no error, so deleting twice is harmless. A
            // non-empty directory at that name still throws.
            Files.deleteIfExists(destinations$fn__12845.path(dest, name));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return name;
    }
}
