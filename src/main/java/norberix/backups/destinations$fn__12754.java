package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.util.ArrayList;
import java.util.List;

// list-all-tags of an S3Destination: the tags of all snapshots in the bucket, finished or not.
public final class destinations$fn__12754 extends AFunction {
    static final Var SNAPSHOT_DIR_NAME = RT.var("norberix.backups.destinations", "snapshot-dir-name");

    public Object invoke(Object dest) { return destinations$fn__12847.tags(keys(dest, (String) SNAPSHOT_DIR_NAME.getRawRoot()), false); }

    // The keys of all objects under dir in the destination's bucket, relative to dir.
    static List<String> keys(Object dest, String dir) {
        // The trailing slash keeps a sibling such as snapshots-old out of the listing. It also
        // makes every key at least as long as the prefix, which the substring relies on.
        String prefix = dir + "/";
        List<String> keys = new ArrayList<>();
        ListObjectsV2Request req = new ListObjectsV2Request().withBucketName((String) RT.get(dest, destinations$fn__12752.BUCKET)).withPrefix(prefix);
        ListObjectsV2Result page;
        do {
            page = destinations$fn__12752.s3(dest).listObjectsV2(req);
            for (S3ObjectSummary o : page.getObjectSummaries()) keys.add(o.getKey().substring(prefix.length()));
            // S3 returns listings in pages of at most 1000 keys. The continuation token fetches
            // the next page until one comes back not truncated.
            req.setContinuationToken(page.getNextContinuationToken());
        } while (page.isTruncated());
        return keys;
    }
}
