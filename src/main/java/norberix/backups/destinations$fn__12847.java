package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

// list-all-tags of a LocalDestination: the tags of all snapshots in the folder, finished or not.
public final class destinations$fn__12847 extends AFunction {
    static final Var LIST_FILES = RT.var("norberix.util.fs", "list-files"), UNCOMPRESSED_FILENAME = RT.var("norberix.backups.entities", "uncompressed-filename");

    public Object invoke(Object dest) {
        return tags(LIST_FILES.invoke(destinations$fn__12845.path(dest, (String) destinations$fn__12754.SNAPSHOT_DIR_NAME.getRawRoot())), false);
    }

    // Sorted vector of the tags (first directory) of the paths under the snapshots dir; when complete, only of those
    // holding their backup.json (the last file a snapshot backup sends).
    static Object tags(Object paths, boolean complete) {
        // The TreeSet removes the duplicate tags that one snapshot's many files produce, and sorts
        // them.
        TreeSet<String> tags = new TreeSet<>();
        for (ISeq s = RT.seq(paths); s != null; s = s.next()) {
            String p = (String) s.first();
            // i > 0 skips paths without a directory and those starting with a slash. For example,
            // "t1/backup.json" gives tag t1.
            int i = p.indexOf('/');
            // With complete, only the part after the first slash is checked, after
            // uncompressed-filename has been applied to it.
            if (i > 0 && (!complete || "backup.json".equals(UNCOMPRESSED_FILENAME.invoke(p.substring(i + 1))))) tags.add(p.substring(0, i));
        }
        return LazilyPersistentVector.create(tags);
    }
}
