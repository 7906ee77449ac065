/*
 * Removes the S3 objects under a directory prefix. It lists all keys page by page, then deletes
 * them in requests of at most 1000 keys, the DeleteObjects limit.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.DeleteObjectsRequest.KeyVersion;

import java.util.ArrayList;
import java.util.List;

// delete-dir of an S3Destination: deletes every object under the directory entity (e.g. snapshots/<tag>), 1000 a request;
// returns how many.
public final class destinations$fn__12804 extends AFunction {
    public Object invoke(Object dest, Object entity) {
        // dir strips edge slashes and rejects empty or ".." paths, so the prefix is never the
        // bucket root.
        String dir = destinations$fn__12859.dir(entity), bucket = (String) RT.get(dest, destinations$fn__12752.BUCKET);
        List<String> keys = destinations$fn__12754.keys(dest, dir);
        for (int i = 0; i < keys.size(); i += 1000) {
            List<KeyVersion> batch = new ArrayList<>();
            // Keys are relative to dir, so the prefix is restored. For example, 2500 keys give
            // batches 0-999, 1000-1999 and 2000-2499.
            for (String k : keys.subList(i, Math.min(i + 1000, keys.size()))) batch.add(new KeyVersion(dir + "/" + k));
            destinations$fn__12752.s3(dest).deleteObjects(new DeleteObjectsRequest(bucket).withKeys(batch).withQuiet(true));
        }
        return (long) keys.size();
    }
}
