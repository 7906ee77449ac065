package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /snapshots/pit: enables point-in-time backups, archiving commitlogs to the storage-path given (backups.pit/enable!).
public final class routes$fn__15915 extends AFunction {
    static final Var ENABLE = RT.var("norberix.backups.pit", "enable!");

    /**
     * storage-path is required, and its value is the only argument enable! gets.
     */
    public Object invoke(Object request) { return routes$helpers.ok(ENABLE.invoke(routes$helpers.required(routes$helpers.params(request), "storage-path"))); }
}
