/*
 * Collects its keyword arguments into a map and appends each query param, URL-encoded, to the url.
 * The connection gets a 10 s connect and a 120 s read timeout. The answer's body is read as UTF-8
 * from the input stream, or from the error stream for 400 or more, and the connection is
 * disconnected in every case.
 */
package norberix.enterprise;

import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

// One HTTP call to Solr: http-fn is the method (:get, the default, or :post), query-params a map, body XML, basic auth when username is set.
// Returns the answer's body; an answer of 400 or more is an ex-info with its :status and :body.
public final class solr$http_solr_base extends RestFn {
    static final Keyword HTTP_FN = RT.keyword(null, "http-fn"), URL_KEY = RT.keyword(null, "url"), QUERY_PARAMS = RT.keyword(null, "query-params"),
        BODY = RT.keyword(null, "body"), USERNAME = RT.keyword(null, "username"), PASS = RT.keyword(null, "pass"), POST = RT.keyword(null, "post"),
        STATUS = RT.keyword(null, "status");

    public int getRequiredArity() { return 0; }

    protected Object doInvoke(Object args) {
        try {
            // Rest arguments must alternate keys and values. An IOException is rethrown unchecked
            // through sneakyThrow, so callers need not declare it.
            return call(PersistentHashMap.create(RT.seq(args)));
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
    }

    static Object call(Object opts) throws java.io.IOException {
        Object body = RT.get(opts, BODY), user = RT.get(opts, USERNAME);
        StringBuilder url = new StringBuilder(String.valueOf(RT.get(opts, URL_KEY)));
        for (Object o : RT.get(opts, QUERY_PARAMS) == null ? Map.of().entrySet() : ((Map<?, ?>) RT.get(opts, QUERY_PARAMS)).entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // The first param gets '?' unless the url already has one, and later params get '&'.
            // For example, {"action" "STATUS"} turns ".../cores" into ".../cores?action=STATUS".
            // Keyword keys are written by name, without the colon.
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(name(e.getKey()), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(120000);
        c.setRequestMethod(POST.equals(RT.get(opts, HTTP_FN)) ? "POST" : "GET");
        // The header holds the Base64 of user:pass in UTF-8. A :pass key left out counts as empty,
        // giving "user:".
        if (user != null) c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + RT.get(opts, PASS, "")).getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            // The error stream can be null, which gives an empty body text.
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new ExceptionInfo("Solr answered " + status + " to " + c.getRequestMethod() + " " + url, RT.map(STATUS, (long) status, BODY, text));
            return text;
        } finally { c.disconnect(); }
    }

    static String name(Object k) { return k instanceof Keyword ? ((Keyword) k).getName() : String.valueOf(k); }
}
