package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// DELETE /snapshots/pit/restore: ends a point-in-time restore, removing the replay settings of ks-options (backups.pit/disable-restore!).
public final class routes$fn__15959 extends AFunction {
    static final Var DISABLE_RESTORE = RT.var("norberix.backups.pit", "disable-restore!");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request);
        // Neither param is required, so a missing req-id or ks-options reaches disable-restore! as
        // null.
        return routes$helpers.ok(DISABLE_RESTORE.invoke(routes$helpers.p(p, "req-id"), routes$helpers.p(p, "ks-options", "keyspaces")));
    }
}
