package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /snapshots/pit/check: the snapshot a restore to the point in time pit would start from (backups.coordinator/snapshot-to-restore); 404 when none can.
public final class routes$fn__15921 extends AFunction {
    static final Var SNAPSHOT_TO_RESTORE = RT.var("norberix.backups.coordinator", "snapshot-to-restore");

    public Object invoke(Object request) {
        // pit is required. The destinations are also taken from the params.
        Object p = routes$helpers.params(request), pit = routes$helpers.required(p, "pit");
        Object snapshot = SNAPSHOT_TO_RESTORE.invoke(pit, routes$helpers.destinations(p));
        // A null from snapshot-to-restore becomes 404, so no reachable backup is told apart from a
        // failure.
        if (snapshot == null) throw routes$helpers.fail(404, "No backup to restore to " + pit);
        return routes$helpers.ok(snapshot);
    }
}
