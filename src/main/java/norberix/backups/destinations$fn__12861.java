/*
 * Opens the entity's file under the destination folder, choosing the compressed or plain name by
 * the same compress rule send-file uses. When compressed, it decompresses on the fly through a 64
 * KiB buffer.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

// get-stream of a LocalDestination: the entity's content, gunzipped when stored compressed.
public final class destinations$fn__12861 extends AFunction {
    public Object invoke(Object dest, Object entity, Object compressed) {
        boolean z = destinations$maybe_compress_blob.compress(entity, compressed);
        try {
            InputStream in = Files.newInputStream(destinations$fn__12845.path(dest, destinations$maybe_compress_blob.remoteName(entity, z)));
            return z ? new GZIPInputStream(in, 65536) : in;
        } catch (IOException e) {
            // A missing file surfaces as an unchecked NoSuchFileException.
            throw Util.sneakyThrow(e);
        }
    }
}
