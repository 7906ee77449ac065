package norberix.backups;

import norberix.backups.entities.BackupEntity;

// Method builder of the protocol fn remote-path.
public final class entities$fn__12077 extends entities$fn__12066 {
    /**
     * Dispatch and caching are inherited; only the interface method called differs.
     */
    Object method(BackupEntity e) { return e.remote_path(); }
}
