package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;

// delete-file of an S3Destination: deletes the entity's object; returns its key.
public final class destinations$fn__12793 extends AFunction {
    public Object invoke(Object dest, Object entity, Object compressed) {
        // The key must be built with the same compressed choice send-file used, or the delete
        // names a different object.
        String key = destinations$maybe_compress_blob.remoteName(entity, destinations$maybe_compress_blob.compress(entity, compressed));
        destinations$fn__12752.s3(dest).deleteObject((String) RT.get(dest, destinations$fn__12752.BUCKET), key);
        return key;
    }
}
