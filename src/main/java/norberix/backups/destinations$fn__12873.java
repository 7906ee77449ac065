package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;

import java.util.TreeSet;

// list-commitlogs of a LocalDestination: the names of the commitlogs in the folder.
public final class destinations$fn__12873 extends AFunction {
    public Object invoke(Object dest) {
        return names(destinations$fn__12847.LIST_FILES.invoke(destinations$fn__12845.path(dest, (String) destinations$fn__12841.COMMIT_LOG_DIR_NAME.getRawRoot())));
    }

    // Sorted vector of the names of the files directly in a dir (of the relative paths under it), less .part files being written.
    static Object names(Object paths) {
        // The TreeSet sorts the names and drops duplicates.
        TreeSet<String> names = new TreeSet<>();
        for (ISeq s = RT.seq(paths); s != null; s = s.next()) {
            String p = (String) s.first();
            // Empty paths, anything in a subdirectory and unfinished .part files are left out. For
            // example, "a/b" and "x.part" are dropped and "x" stays.
            if (!p.isEmpty() && p.indexOf('/') < 0 && !p.endsWith(".part")) names.add(p);
        }
        return LazilyPersistentVector.create(names);
    }
}
