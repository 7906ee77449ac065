/*
 * Reads an entity's object size from the destination's S3 bucket, and treats a 404 reply as
 * absence.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3;

// get-size of an S3Destination: bytes of the entity's object, nil when there is none.
public final class destinations$fn__12752 extends AFunction {
    static final Keyword PROVIDER = RT.keyword(null, "provider"), BUCKET = RT.keyword(null, "bucket");

    public Object invoke(Object dest, Object entity, Object compressed) {
        // The key depends on whether the stored copy is compressed, so pass the same compressed
        // flag used when sending.
        String key = destinations$maybe_compress_blob.remoteName(entity, destinations$maybe_compress_blob.compress(entity, compressed));
        try {
            return s3(dest).getObjectMetadata((String) RT.get(dest, BUCKET), key).getContentLength();
        } catch (AmazonServiceException e) {
            // Only a missing object becomes nil; any other service error propagates.
            if (e.getStatusCode() == 404) return null;
            throw e;
        }
    }

    /**
     * The :provider field holds the AmazonS3 client itself.
     */
    static AmazonS3 s3(Object dest) { return (AmazonS3) RT.get(dest, PROVIDER); }
}
