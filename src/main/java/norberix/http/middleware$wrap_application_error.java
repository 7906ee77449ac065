/*
 * Wraps a handler so that any Exception it throws is logged with the request URI and turned into a
 * 500 response; throwables that are not Exceptions still propagate. answer is shared with
 * wrap-content-error.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Logs any exception a handler throws and answers 500 with a JSON {"message": ...}.
public final class middleware$wrap_application_error extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.middleware");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword STATUS = RT.keyword(null, "status"), HEADERS = RT.keyword(null, "headers"), BODY = RT.keyword(null, "body"),
            MESSAGE = RT.keyword(null, "message"), URI = RT.keyword(null, "uri");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Exception e) {
                    LOG.error("Error handling request to " + RT.get(request, URI), e);
                    // A null message falls back to toString, e.g. a bare NullPointerException
                    // gives "java.lang.NullPointerException".
                    return answer(500L, e.getMessage() == null ? e.toString() : e.getMessage());
                }
            }
        };
    }

    // An error answer: the status with a JSON {"message": ...}.
    static Object answer(Object status, String message) {
        // Content-Type is application/json and the body is already a JSON string, e.g.
        // {"message":"boom"}.
        return RT.map(STATUS, status, HEADERS, RT.map("Content-Type", "application/json"),
                BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(RT.map(MESSAGE, message)));
    }
}
