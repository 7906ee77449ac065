package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

// get-size of a LocalDestination: bytes of the entity's file under the folder, nil when there is none.
public final class destinations$fn__12845 extends AFunction {
    public Object invoke(Object dest, Object entity, Object compressed) {
        File f = path(dest, destinations$maybe_compress_blob.remoteName(entity, destinations$maybe_compress_blob.compress(entity, compressed))).toFile();
        // isFile is false both for a missing file and for a directory, and both give nil. The
        // length comes back as a Long.
        return f.isFile() ? (Object) f.length() : null;
    }

    // The path of name under the destination's folder.
    static Path path(Object dest, String name) { return Paths.get(String.valueOf(RT.get(dest, RT.keyword(null, "path"))), name); }
}
