/*
 * Ignores the request; calls read-properties with no arguments and returns its result through
 * routes$helpers.ok.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /snapshots/pit/properties: the commitlog archiving properties (backups.pit/read-properties).
public final class routes$fn__15907 extends AFunction {
    static final Var READ_PROPERTIES = RT.var("norberix.backups.pit", "read-properties");

    public Object invoke(Object request) { return routes$helpers.ok(READ_PROPERTIES.invoke()); }
}
