package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// DELETE /snapshots: clears the snapshots of the tags given, locally and at the destination given (backups.cleanup/clear-snapshots), in the background.
public final class routes$fn__15901 extends AFunction {
    static final Var CLEAR_SNAPSHOTS = RT.var("norberix.backups.cleanup", "clear-snapshots");

    public Object invoke(Object request) {
        // Tags come from either tags or tag. Tags and destination are computed here, before the
        // background task starts.
        Object p = routes$helpers.params(request), tags = routes$helpers.list(routes$helpers.required(p, "tags", "tag")),
            destination = routes$helpers.destination(routes$helpers.p(p, "destination"));
        // The job id handed over by async is the first argument to clear-snapshots.
        return routes$helpers.async(p, "clear-snapshots", id -> CLEAR_SNAPSHOTS.invoke(id, tags, destination));
    }
}
