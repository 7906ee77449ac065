/*
 * Reads a servlet request's address, URI, method, headers and body into one keyword-keyed
 * persistent map, for handler fns that take request maps. Header names are lower-cased, so lookups
 * such as "accept" or "opscenter-id" match whatever case the client sent.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import javax.servlet.http.HttpServletRequest;

// Turns a servlet request into a request map (header names lower-cased, body the input stream).
public final class jetty$build_request_map extends AFunction {
    static final Keyword SERVER_PORT = RT.keyword(null, "server-port"), SERVER_NAME = RT.keyword(null, "server-name"),
            REMOTE_ADDR = RT.keyword(null, "remote-addr"), URI = RT.keyword(null, "uri"), QUERY_STRING = RT.keyword(null, "query-string"),
            SCHEME = RT.keyword(null, "scheme"), REQUEST_METHOD = RT.keyword(null, "request-method"), HEADERS = RT.keyword(null, "headers"),
            CONTENT_TYPE = RT.keyword(null, "content-type"), CONTENT_LENGTH = RT.keyword(null, "content-length"),
            CHARACTER_ENCODING = RT.keyword(null, "character-encoding"), BODY = RT.keyword(null, "body");

    @SuppressWarnings("unchecked")
    public Object invoke(Object request) {
        HttpServletRequest req = (HttpServletRequest) request;
        IPersistentMap headers = PersistentHashMap.EMPTY;
        // Repeated headers are joined with commas into one value, e.g. two Accept headers "a" and
        // "b" give "a,b"; names differing only in case share one key, and the later one wins.
        for (Enumeration<String> names = req.getHeaderNames(); names.hasMoreElements(); ) {
            String name = names.nextElement();
            headers = headers.assoc(name.toLowerCase(Locale.ROOT), String.join(",", Collections.list((Enumeration<String>) req.getHeaders(name))));
        }
        // getContentLength returns -1 when the length is unknown, and that case becomes nil rather
        // than a negative number.
        int length = req.getContentLength();
        try {
            // Port and length are widened to long, Clojure's integer type; scheme and method
            // become keywords, the method lower-cased, e.g. "GET" becomes :get.
            return RT.map(SERVER_PORT, (long) req.getServerPort(), SERVER_NAME, req.getServerName(), REMOTE_ADDR, req.getRemoteAddr(),
                    URI, req.getRequestURI(), QUERY_STRING, req.getQueryString(), SCHEME, RT.keyword(null, req.getScheme()),
                    REQUEST_METHOD, RT.keyword(null, req.getMethod().toLowerCase(Locale.ROOT)), HEADERS, headers,
                    CONTENT_TYPE, req.getContentType(), CONTENT_LENGTH, length < 0 ? null : (long) length,
                    CHARACTER_ENCODING, req.getCharacterEncoding(), BODY, req.getInputStream());
        } catch (IOException e) {
            // getInputStream may throw IOException, which is rethrown unchecked so the fn keeps
            // the IFn signature.
            throw Util.sneakyThrow(e);
        }
    }
}
