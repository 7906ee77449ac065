package norberix.backups;

import clojure.lang.AFunction;

// list-tags of an S3Destination: the tags of the finished snapshots (those with their backup.json) in the bucket.
public final class destinations$fn__12822 extends AFunction {
    public Object invoke(Object dest) {
        // true keeps only tags whose backup.json is present, unlike list-all-tags.
        return destinations$fn__12847.tags(destinations$fn__12754.keys(dest, (String) destinations$fn__12754.SNAPSHOT_DIR_NAME.getRawRoot()), true);
    }
}
