package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /snapshots/pit: whether point-in-time backups (commitlog archiving) are enabled, as {:enabled bool} (backups.pit/enabled?).
public final class routes$fn__15912 extends AFunction {
    static final Var ENABLED = RT.var("norberix.backups.pit", "enabled?");

    public Object invoke(Object request) { return routes$helpers.ok(RT.map(RT.keyword(null, "enabled"), RT.booleanCast(ENABLED.invoke()))); }
}
