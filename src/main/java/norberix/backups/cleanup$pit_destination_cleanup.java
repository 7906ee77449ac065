/*
 * Deletes expired commitlogs at the destination. It lists them, narrows them with
 * find-expired-commitlogs, and removes each with delete-file.
 */
package norberix.backups;

import clojure.lang.*;

// Deletes the commitlogs at the destination created before expire-date; returns their names.
public final class cleanup$pit_destination_cleanup extends AFunction {
    static final Var LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs"), DELETE_FILE = RT.var("norberix.backups.destinations", "delete-file"),
        FIND_EXPIRED = RT.var("norberix.backups.cleanup", "find-expired-commitlogs"), TO_COMMITLOG = RT.var("norberix.backups.entities", "local-path->Commitlog"),
        COMPRESSED = RT.var("norberix.backups.entities", "compressed?");

    public Object invoke(Object destination, Object expireDate) {
        Object expired = FIND_EXPIRED.invoke(LIST_COMMITLOGS.invoke(destination), expireDate);
        // Each name becomes a Commitlog entity rooted at "/", with its compressed? flag telling
        // delete-file which file form to target.
        for (ISeq s = RT.seq(expired); s != null; s = s.next())
            DELETE_FILE.invoke(destination, TO_COMMITLOG.invoke("/", s.first()), COMPRESSED.invoke(s.first()));
        // If a delete-file call throws, the remaining entries are not attempted.
        return expired;
    }
}
