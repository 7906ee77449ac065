package norberix.backups;

import clojure.lang.*;

// Deletes from the destination the snapshots of backup-id expired at expire-date (finished or not), with the sstables only they
// listed; returns their tags.
public final class cleanup$snapshot_destination_cleanup extends AFunction {
    static final Var LIST_ALL_TAGS = RT.var("norberix.backups.destinations", "list-all-tags");

    public Object invoke(Object destination, Object backupId, Object expireDate) {
        IPersistentCollection expired = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(LIST_ALL_TAGS.invoke(destination)); s != null; s = s.next())
            if (cleanup$snapshot_staging_cleanup.expired(s.first(), backupId, expireDate)) expired = expired.cons(s.first());
        // With nothing expired, the destination is not touched.
        if (expired.count() > 0) cleanup$clear_snapshots.clearAt(destination, expired);
        return expired;
    }
}
