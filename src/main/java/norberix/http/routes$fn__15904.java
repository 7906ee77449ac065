/*
 * Chooses the listing source from the destination param. When no destination resolves, local
 * snapshots are listed through routes$helpers.jmx. Otherwise the resolved destination goes
 * straight to list-snapshots-from-dest, outside the jmx wrapper.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /snapshots: the snapshots at the destination given, else the local ones (backups.coordinator).
public final class routes$fn__15904 extends AFunction {
    static final Var LIST_LOCAL_SNAPSHOTS = RT.var("norberix.backups.coordinator", "list-local-snapshots"),
        LIST_SNAPSHOTS_FROM_DEST = RT.var("norberix.backups.coordinator", "list-snapshots-from-dest");

    public Object invoke(Object request) {
        Object destination = routes$helpers.destination(routes$helpers.p(routes$helpers.params(request), "destination"));
        return routes$helpers.ok(destination == null ? routes$helpers.jmx(LIST_LOCAL_SNAPSHOTS) : LIST_SNAPSHOTS_FROM_DEST.invoke(destination));
    }
}
