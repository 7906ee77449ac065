/*
 * Ignores the request; calls disable! with no arguments and returns its result through
 * routes$helpers.ok.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// DELETE /snapshots/pit: disables point-in-time backups (backups.pit/disable!).
public final class routes$fn__15918 extends AFunction {
    static final Var DISABLE = RT.var("norberix.backups.pit", "disable!");

    public Object invoke(Object request) { return routes$helpers.ok(DISABLE.invoke()); }
}
