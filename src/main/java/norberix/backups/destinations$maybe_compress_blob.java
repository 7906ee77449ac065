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
import java.util.zip.GZIPOutputStream;

// file itself, or when compressed (by default when should_compress? says so) the path of a gzip copy of it made in the
// staging dir, for the caller to delete. Also holds how entities are named at a destination.
public final class destinations$maybe_compress_blob extends AFunction {
    static final Var SHOULD_COMPRESS = RT.var("norberix.backups.entities", "should_compress?"),
        COMPRESSED_FILENAME = RT.var("norberix.backups.entities", "compressed-filename"),
        DETERMINE_FILENAME = RT.var("norberix.backups.entities", "determine-filename"),
        REMOTE_PATH = RT.var("norberix.backups.entities", "remote-path"),
        STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"), TO_PATH = RT.var("norberix.util.fs", "to-path");

    /**
     * The one-argument form lets should_compress? decide from the file's name.
     */
    public Object invoke(Object file) { return invoke(file, SHOULD_COMPRESS.invoke(String.valueOf(file))); }

    public Object invoke(Object file, Object compressed) {
        // Uncompressed input is returned as it is, and no staging copy is made for the caller to
        // delete.
        if (!RT.booleanCast(compressed)) return file;
        Path src = (Path) TO_PATH.invoke(file);
        try {
            // createTempFile picks a unique name in the staging dir ending in -<compressed name>,
            // so compressing like-named files at the same time does not collide.
            Path gz = Files.createTempFile(Paths.get((String) STAGING_DIR.invoke()), null, "-" + COMPRESSED_FILENAME.invoke(src.getFileName()));
            // The gzip trailer is written on close, which happens before the path is returned.
            try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(gz), 65536)) {
                Files.copy(src, out);
            }
            return gz.toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    // Whether an entity is stored compressed: as compressed says, or when it is nil as should_compress? says of its remote path.
    static boolean compress(Object entity, Object compressed) {
        // An explicit false stays false. Only nil falls back to should_compress?.
        return RT.booleanCast(compressed == null ? SHOULD_COMPRESS.invoke(REMOTE_PATH.invoke(entity)) : compressed);
    }

    // The name of an entity at a destination, relative to its root (its remote path, + .gz when compressed).
    static String remoteName(Object entity, boolean compressed) { return (String) DETERMINE_FILENAME.invoke(REMOTE_PATH.invoke(entity), compressed); }
}
