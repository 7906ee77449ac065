package norberix.backups;

import clojure.lang.AFunction;

// list-tags of a LocalDestination: the tags of the finished snapshots (those with their backup.json) in the folder.
public final class destinations$fn__12863 extends AFunction {
    public Object invoke(Object dest) {
        // Same as the S3 list-tags, but over the local listing of the snapshots dir.
        return destinations$fn__12847.tags(destinations$fn__12847.LIST_FILES.invoke(destinations$fn__12845.path(dest, (String) destinations$fn__12754.SNAPSHOT_DIR_NAME.getRawRoot())), true);
    }
}
