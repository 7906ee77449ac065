/*
 * Wraps a handler and logs, at debug level, the method, URI, response status and elapsed
 * milliseconds, e.g. ":get /x -> 200 (12 ms)".
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.apache.log4j.Logger;

// Logs each request's method, uri, status and time taken.
public final class middleware$wrap_request_logging extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.middleware");
    static final Keyword REQUEST_METHOD = RT.keyword(null, "request-method"), URI = RT.keyword(null, "uri"), STATUS = RT.keyword(null, "status");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                long start = System.currentTimeMillis();
                // The log line runs only after the handler returns, so a request whose handler
                // throws is not logged here.
                Object response = ((IFn) handler).invoke(request);
                // A nil response logs its status as null.
                LOG.debug(RT.get(request, REQUEST_METHOD) + " " + RT.get(request, URI) + " -> " + RT.get(response, STATUS)
                        + " (" + (System.currentTimeMillis() - start) + " ms)");
                return response;
            }
        };
    }
}
