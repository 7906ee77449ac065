package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /snapshots/pit/restore: in the background, fetches from the destination the commitlogs (those given, else all it holds) needed to
// replay the keyspaces/tables of ks-options up to the point in time pit, and enables their replay (backups.pit/fetch-and-enable!).
public final class routes$fn__15936 extends AFunction {
    static final Var FETCH_AND_ENABLE = RT.var("norberix.backups.pit", "fetch-and-enable!"), LIST_CLOGS_FROM_DEST = RT.var("norberix.backups.coordinator", "list-clogs-from-dest");

    public Object invoke(Object request) {
        // destination is required even when commitlogs are given. The raw id goes to
        // fetch-and-enable!, and the resolved destination is only used for listing.
        Object p = routes$helpers.params(request), pit = routes$helpers.required(p, "pit"), destinationId = routes$helpers.required(p, "destination"),
            destination = routes$helpers.destination(destinationId), given = routes$helpers.p(p, "commitlogs"), ksOptions = routes$helpers.p(p, "ks-options", "keyspaces");
        return routes$helpers.async(p, "pit-restore", id ->
            FETCH_AND_ENABLE.invoke(pit, given != null ? given : LIST_CLOGS_FROM_DEST.invoke(destination), destinationId, id, ksOptions));
    }
}
