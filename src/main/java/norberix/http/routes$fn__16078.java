/*
 * Builds the 404 response map directly rather than throwing through fail.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// Any other request: 404 with a message naming it.
public final class routes$fn__16078 extends AFunction {
    public Object invoke(Object request) {
        // The method keyword's text, e.g. ":get", loses its colon and is upper-cased to "GET" for
        // the message.
        String method = String.valueOf(RT.get(request, RT.keyword(null, "request-method"))).replace(":", "").toUpperCase();
        return RT.map(routes$helpers.STATUS, 404L, routes$helpers.HEADERS, PersistentArrayMap.EMPTY,
            routes$helpers.BODY, RT.map(routes$helpers.MESSAGE, "No such resource: " + method + " " + RT.get(request, RT.keyword(null, "uri"))));
    }
}
