package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.io.InputStream;

// Reads the request body as JSON/YAML data (by its content type) and writes a data response body back as YAML
// when the request's accept or content type says yaml, else as JSON, setting Content-Type.
public final class middleware$wrap_content_type extends AFunction {
    static final Var READ_CONTENT = RT.var("norberix.http.middleware", "read-content"), WRITE_CONTENT = RT.var("norberix.http.middleware", "write-content");
    static final Keyword BODY = RT.keyword(null, "body"), CONTENT_TYPE = RT.keyword(null, "content-type"), HEADERS = RT.keyword(null, "headers");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object contentType = RT.get(request, CONTENT_TYPE);
                // Only a non-nil body is parsed. A bad one throws an ex-info with :status 400
                // before the handler runs.
                if (RT.get(request, BODY) != null)
                    request = RT.assoc(request, BODY, ((IFn) READ_CONTENT.getRawRoot()).invoke(contentType, RT.get(request, BODY)));
                Object response = ((IFn) handler).invoke(request);
                Object body = RT.get(response, BODY);
                // Strings, streams and files pass through untouched with the handler's own
                // headers; only data is serialised.
                if (body == null || body instanceof String || body instanceof InputStream || body instanceof File) return response;
                // The accept header and the request content type are both searched. A missing one
                // concatenates as "null", which never contains yaml.
                String type = (RT.get(RT.get(request, HEADERS), "accept") + " " + contentType).contains("yaml") ? "application/x-yaml" : "application/json";
                response = RT.assoc(response, BODY, ((IFn) WRITE_CONTENT.getRawRoot()).invoke(type, body));
                // Keeps the handler's other headers and replaces only an exact "Content-Type" key.
                return RT.assoc(response, HEADERS, RT.assoc(RT.get(response, HEADERS), "Content-Type", type + "; charset=utf-8"));
            }
        };
    }
}
