package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.util.TreeSet;

// Retention of backup-id's snapshots: keeps those taken at or after expire-date, and removes the others locally (reported under
// req-id), from staging and, when given, at the destination. Returns the tags removed.
public final class cleanup$snapshot_cleanup extends AFunction {
    static final Var CLEAR_SNAPSHOTS = RT.var("norberix.backups.cleanup", "clear-snapshots"), STAGING_CLEANUP = RT.var("norberix.backups.cleanup", "snapshot-staging-cleanup"),
        DESTINATION_CLEANUP = RT.var("norberix.backups.cleanup", "snapshot-destination-cleanup");

    public Object invoke(Object reqId, Object destination, Object backupId, Object expireDate) {
        // A tag can be found under many table dirs. The set keeps each tag once, sorted.
        TreeSet<Object> expired = new TreeSet<>();
        for (File dir : cleanup$clear_snapshot_from_dirs.dirs(cleanup$clear_snapshot_from_dirs.dataDirs(), null))
            if (cleanup$snapshot_staging_cleanup.expired(dir.getName(), backupId, expireDate)) expired.add(dir.getName());
        // Only the locally found expired tags are cleared here. Destination tags are found
        // separately below.
        CLEAR_SNAPSHOTS.invoke(reqId, PersistentVector.create(expired), destination);
        // Staging is cleaned whether or not any local snapshot expired.
        STAGING_CLEANUP.invoke(backupId, expireDate);
        // Tags removed both locally and at the destination appear once in the result.
        if (destination != null) expired.addAll((java.util.Collection<?>) DESTINATION_CLEANUP.invoke(destination, backupId, expireDate));
        return PersistentVector.create(expired);
    }
}
