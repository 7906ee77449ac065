package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Turns an ex-info carrying a :status (a bad body, or a handler's own refusal) into that status with a JSON {"message": ...}.
public final class middleware$wrap_content_error extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.http.middleware");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword STATUS = RT.keyword(null, "status"), HEADERS = RT.keyword(null, "headers"), BODY = RT.keyword(null, "body"),
            MESSAGE = RT.keyword(null, "message"), URI = RT.keyword(null, "uri");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    Object status = RT.get(e.getData(), STATUS);
                    if (status == null) throw e;
                    LOG.warn("Request to " + RT.get(request, URI) + " refused (" + status + "): " + e.getMessage());
                    return RT.map(STATUS, status, HEADERS, RT.map("Content-Type", "application/json"),
                            BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(RT.map(MESSAGE, e.getMessage())));
                }
            }
        };
    }
}
