/*
 * Opens the entity's S3 object as a stream. It wraps the stream for throttling first and
 * decompression second, so the rate limit applies to the bytes fetched from S3, not the expanded
 * ones.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

// get-stream of an S3Destination: the entity's content, read at the destination's throttle rate when it has one,
// gunzipped when stored compressed.
public final class destinations$fn__12815 extends AFunction {
    static final Var THROTTLE_STREAM = RT.var("norberix.backups.throttler", "throttle-stream");
    static final Keyword THROTTLE = RT.keyword(null, "throttle-bytes-per-second");

    public Object invoke(Object dest, Object entity, Object compressed) {
        boolean z = destinations$maybe_compress_blob.compress(entity, compressed);
        InputStream in = destinations$fn__12752.s3(dest).getObject((String) RT.get(dest, destinations$fn__12752.BUCKET),
            destinations$maybe_compress_blob.remoteName(entity, z)).getObjectContent();
        Object rate = RT.get(dest, THROTTLE);
        // throttle-stream returns a sequence whose first item is the throttled stream.
        if (rate != null) in = (InputStream) RT.first(THROTTLE_STREAM.invoke(in, rate));
        try {
            // GZIPInputStream reads the gzip header here, so an object that is not gzip fails at
            // once with an IOException.
            return z ? new GZIPInputStream(in, 65536) : in;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
