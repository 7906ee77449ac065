package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.file.Path;

// delete-dir of a LocalDestination: deletes the directory entity (e.g. snapshots/<tag>) from the folder; returns how many
// files it held.
public final class destinations$fn__12859 extends AFunction {
    static final Var LIST_FILES = RT.var("norberix.util.fs", "list-files"), DELETE_TREE = RT.var("norberix.util.fs", "delete-tree");

    public Object invoke(Object dest, Object entity) {
        Path dir = destinations$fn__12845.path(dest, dir(entity));
        // The files are counted before the delete, since they are gone afterwards.
        long files = RT.count(LIST_FILES.invoke(dir));
        DELETE_TREE.invoke(dir);
        return files;
    }

    // A directory path relative to a destination's root, refused when empty or climbing out of it.
    static String dir(Object entity) {
        // Leading and trailing slashes are stripped, so "/snapshots/t/" becomes "snapshots/t".
        String d = String.valueOf(entity).replaceAll("^/+|/+$", "");
        // "null" is what String.valueOf gives for a nil entity. Any ".." segment is refused, but a
        // name like "..a" is allowed.
        if (d.isEmpty() || d.equals("null") || d.matches("(.*/)?\\.\\.(/.*)?")) throw new IllegalArgumentException("Not a directory under a destination: " + entity);
        return d;
    }
}
