/*
 * Adds a Norberix-Version header to every non-nil response, reading norberix.conf/version afresh
 * for each response.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Adds the agent's version (norberix.conf/version) as the Norberix-Version header of every response.
public final class middleware$wrap_version_header extends AFunction {
    static final Var VERSION = RT.var("norberix.conf", "version");
    static final Keyword HEADERS = RT.keyword(null, "headers");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                // A nil response stays nil, so outer code such as the Jetty proxy still treats it
                // as unhandled.
                if (response == null) return null;
                // Existing headers are kept; a missing headers map becomes one holding just this
                // header.
                return RT.assoc(response, HEADERS, RT.assoc(RT.get(response, HEADERS), "Norberix-Version", String.valueOf(VERSION.deref())));
            }
        };
    }
}
