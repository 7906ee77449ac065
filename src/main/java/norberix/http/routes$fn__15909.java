/*
 * Checks the request body, then forwards it unchanged to write-properties and wraps the result
 * with ok.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /snapshots/pit/properties: writes the body as the commitlog archiving properties (backups.pit/write-properties).
public final class routes$fn__15909 extends AFunction {
    static final Var WRITE_PROPERTIES = RT.var("norberix.backups.pit", "write-properties");

    public Object invoke(Object request) {
        Object body = RT.get(request, routes$helpers.BODY);
        // Any java.util.Map passes, including an empty one. A list, a string or a missing body
        // gets 400 before anything is written.
        if (!(body instanceof java.util.Map)) throw routes$helpers.fail(400, "The body must be a map of properties");
        return routes$helpers.ok(WRITE_PROPERTIES.invoke(body));
    }
}
