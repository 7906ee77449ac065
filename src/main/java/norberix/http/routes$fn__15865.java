package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/snapshot-cleanup: removes a backup's snapshots older than expire-date, locally and at the destination given (backups.cleanup/snapshot-cleanup), in the background.
public final class routes$fn__15865 extends AFunction {
    static final Var SNAPSHOT_CLEANUP = RT.var("norberix.backups.cleanup", "snapshot-cleanup");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request);
        // destination, backup-id and expire-date are checked before queuing, so a missing one
        // fails the request rather than the background job.
        Object destination = routes$helpers.destination(routes$helpers.p(p, "destination")), backupId = routes$helpers.required(p, "backup-id"),
            expireDate = routes$helpers.required(p, "expire-date");
        return routes$helpers.async(p, "snapshot-cleanup", id -> SNAPSHOT_CLEANUP.invoke(id, destination, backupId, expireDate));
    }
}
