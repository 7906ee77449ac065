/*
 * Wraps a request-map handler fn in a Jetty handler proxy. Each request is turned into a map by
 * build-request-map and passed to the fn, and any map it returns is written back by
 * update-servlet-response.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import norberix.http.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandlerClosure0;
import org.eclipse.jetty.server.Request;

// A Jetty handler that runs the request-map handler fn; a nil answer leaves the request unhandled (404).
public final class jetty$proxy_handler extends AFunction {
    static final Var BUILD_REQUEST_MAP = RT.var("norberix.http.jetty", "build-request-map"),
            UPDATE_SERVLET_RESPONSE = RT.var("norberix.http.jetty", "update-servlet-response");

    public Object invoke(Object handler) {
        AbstractHandlerClosure0 proxy = new AbstractHandlerClosure0();
        // The proxy finds its handle method under "handle" in this mapping; the fn receives the
        // proxy itself first, then Jetty's four handle arguments.
        proxy.__initClojureFnMappings(RT.mapUniqueKeys("handle", new AFunction() {
            public Object invoke(Object self, Object target, Object baseRequest, Object request, Object response) {
                Object responseMap = ((IFn) handler).invoke(((IFn) BUILD_REQUEST_MAP.getRawRoot()).invoke(request));
                // Only a non-nil response marks the base request handled; otherwise Jetty carries
                // on and may answer 404.
                if (responseMap != null) {
                    ((IFn) UPDATE_SERVLET_RESPONSE.getRawRoot()).invoke(response, responseMap);
                    ((Request) baseRequest).setHandled(true);
                }
                return null;
            }
        }));
        return proxy;
    }
}
