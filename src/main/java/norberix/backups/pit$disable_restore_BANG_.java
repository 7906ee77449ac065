package norberix.backups;

import clojure.lang.*;
import java.io.File;

// Ends a point-in-time restore: clears the restore settings, removes the replay list of ks-options (any, when none) from the JVM
// options and deletes the commitlogs fetched for the request req-id. Returns the properties.
public final class pit$disable_restore_BANG_ extends AFunction {
    static final Var WRITE = RT.var("norberix.backups.pit", "write-properties"), REMOVE_KS_CF = RT.var("norberix.backups.pit", "remove-ks-cf-to-restore!"),
        DELETE_TREE = RT.var("norberix.util.fs", "delete-tree");
    static final Keyword[] KEYS = pit$archive_properties_normalized.KEYS;

    public Object invoke(Object reqId, Object ksOptions) {
        // Empty strings, not nil, so the three restore keys stay in the file with blank values;
        // nil would remove the lines.
        Object props = WRITE.invoke(RT.map(KEYS[1], "", KEYS[2], "", KEYS[3], ""));
        REMOVE_KS_CF.invoke(ksOptions);
        // A nil req-id skips the deletion. A bad one throws here, after the properties and JVM
        // options have already changed.
        if (reqId != null) DELETE_TREE.invoke(restoreDir(reqId));
        return props;
    }

    // Where the commitlogs of the restore request req-id are fetched: <staging>/pit_restore/<req-id>.
    static String restoreDir(Object reqId) {
        // The first character must be a word character or '-', and the rest word characters, '.'
        // or '-'. No slash or leading dot is allowed, so "../x" is rejected and the path stays
        // under pit_restore.
        if (reqId == null || !reqId.toString().matches("[\\w-][\\w.-]*")) throw new IllegalArgumentException("Bad request id " + reqId);
        return new File(pit$enable_BANG_.STAGING_DIR.invoke() + "/pit_restore", reqId.toString()).getPath();
    }
}
