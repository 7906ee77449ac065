/*
 * Catches ex-info thrown by the handler; when its data has :status, it logs a warning and answers
 * with that status and the message as JSON. Other exceptions pass through untouched.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.apache.log4j.Logger;

// Turns an ex-info carrying a :status (a bad body, or a handler's own refusal) into that status with a JSON {"message": ...}.
public final class middleware$wrap_content_error extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.middleware");
    static final Keyword STATUS = RT.keyword(null, "status"), URI = RT.keyword(null, "uri");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    Object status = RT.get(e.getData(), STATUS);
                    // An ex-info without :status is rethrown as is, so an outer wrapper such as
                    // wrap-application-error can still answer 500.
                    if (status == null) throw e;
                    LOG.warn("Request to " + RT.get(request, URI) + " refused (" + status + "): " + e.getMessage());
                    return middleware$wrap_application_error.answer(status, e.getMessage());
                }
            }
        };
    }
}
