/*
 * Turns a gzip blob fetched from a destination back into a plain file. The one-argument form asks
 * compressed? of the name. The two-argument form inflates into a .part sibling, deletes the gzip
 * file, then moves the part to the uncompressed name.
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
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPInputStream;

// file itself, or when compressed (by default when named so) the path of its gunzipped content, written beside it
// under its uncompressed name in place of the gzip file.
public final class destinations$maybe_decompress_blob extends AFunction {
    static final Var COMPRESSED = RT.var("norberix.backups.entities", "compressed?"),
        UNCOMPRESSED_FILENAME = RT.var("norberix.backups.entities", "uncompressed-filename"), TO_PATH = RT.var("norberix.util.fs", "to-path");

    public Object invoke(Object file) { return invoke(file, COMPRESSED.invoke(String.valueOf(file))); }

    public Object invoke(Object file, Object compressed) {
        if (!RT.booleanCast(compressed)) return file;
        Path src = (Path) TO_PATH.invoke(file);
        String name = src.getFileName().toString();
        // E.g. x.log.gz gives out x.log and part x.log.gz.part, both in the gzip file's directory.
        Path out = src.resolveSibling((String) UNCOMPRESSED_FILENAME.invoke(name)), part = src.resolveSibling(name + ".part");
        try {
            try (InputStream in = new GZIPInputStream(Files.newInputStream(src), 65536)) {
                // REPLACE_EXISTING overwrites a .part left by a run that stopped midway instead of
                // failing the copy.
                Files.copy(in, part, StandardCopyOption.REPLACE_EXISTING);
            }
            // The gzip file is deleted only once the part is fully written, and the move comes
            // last, so out appears only with complete content.
            Files.delete(src);
            Files.move(part, out, StandardCopyOption.REPLACE_EXISTING);
            return out.toString();
        } catch (IOException e) {
            // sneakyThrow rethrows the checked IOException unwrapped, since invoke cannot declare
            // it.
            throw Util.sneakyThrow(e);
        }
    }
}
