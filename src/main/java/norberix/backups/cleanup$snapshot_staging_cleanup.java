package norberix.backups;

import clojure.lang.*;
import java.io.File;

// Deletes the staged files (<staging>/snapshots/<tag>) of the snapshots of backup-id (any when nil) expired at expire-date;
// returns their tags.
public final class cleanup$snapshot_staging_cleanup extends AFunction {
    static final Var STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"), DELETE_TREE = RT.var("norberix.util.fs", "delete-tree"),
        TAG_TO_BACKUP_ID = RT.var("norberix.backups.common", "tag->backup-id"), IS_TAG_ACTIVE = RT.var("norberix.backups.cleanup", "is-tag-active?");

    public Object invoke(Object backupId, Object expireDate) {
        IPersistentCollection removed = PersistentVector.EMPTY;
        // Each directory name under <staging>/snapshots is taken as a tag.
        for (File dir : cleanup$clear_snapshot_from_dirs.list(new File(STAGING_DIR.invoke() + "/snapshots")))
            if (expired(dir.getName(), backupId, expireDate)) {
                DELETE_TREE.invoke(dir);
                removed = removed.cons(dir.getName());
            }
        return removed;
    }

    // Whether tag is a snapshot of backup-id (of any backup when nil) that is no longer kept at expire-date.
    static boolean expired(Object tag, Object backupId, Object expireDate) {
        // Tags that are not backup tags give nil and are never expired.
        Object id = TAG_TO_BACKUP_ID.invoke(tag);
        // tag->backup-id returns a string, so backupId is compared by its string form.
        return id != null && (backupId == null || id.equals(backupId.toString())) && !RT.booleanCast(IS_TAG_ACTIVE.invoke(expireDate, tag));
    }
}
