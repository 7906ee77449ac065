/*
 * Builds the Ring handler one layer at a time. Each middleware function takes the handler built so
 * far and returns a new one, so the last wrapper applied is the outermost.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The route table (norberix.http.routes/handler, looked up per request) wrapped in the middleware; the OpsCenter id check only in production.
public final class server$app extends AFunction {
    static final Var HANDLER = RT.var("norberix.http.routes", "handler"),
            WRAP_CONTENT_TYPE = RT.var("norberix.http.middleware", "wrap-content-type"),
            WRAP_CONTENT_ERROR = RT.var("norberix.http.middleware", "wrap-content-error"),
            WRAP_IF = RT.var("norberix.http.middleware", "wrap-if"),
            WRAP_OPSCENTER_ID_CHECK = RT.var("norberix.http.middleware", "wrap-opscenter-id-check"),
            WRAP_REQUEST_LOGGING = RT.var("norberix.http.middleware", "wrap-request-logging"),
            WRAP_APPLICATION_ERROR = RT.var("norberix.http.middleware", "wrap-application-error"),
            WRAP_VERSION_HEADER = RT.var("norberix.http.middleware", "wrap-version-header");

    public Object invoke(Object production) {
        // The Var itself is wrapped, not its root value, so a rebinding of the routes is seen
        // without rebuilding this chain.
        Object h = ((IFn) WRAP_CONTENT_TYPE.getRawRoot()).invoke(HANDLER);
        h = ((IFn) WRAP_CONTENT_ERROR.getRawRoot()).invoke(h);
        // wrap-if gets the production flag and the id-check wrapper function itself, not an
        // already wrapped handler.
        h = ((IFn) WRAP_IF.getRawRoot()).invoke(h, production, WRAP_OPSCENTER_ID_CHECK.getRawRoot());
        h = ((IFn) WRAP_REQUEST_LOGGING.getRawRoot()).invoke(h);
        h = ((IFn) WRAP_APPLICATION_ERROR.getRawRoot()).invoke(h);
        // Applied last, so this is the outermost layer and the first to see each request.
        return ((IFn) WRAP_VERSION_HEADER.getRawRoot()).invoke(h);
    }
}
