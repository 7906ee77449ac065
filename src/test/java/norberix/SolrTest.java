/*
 * Calls the search-core functions by name through Clojure vars. Core names of the form
 * keyspace.table are split and rebuilt, and a core status XML document is read for core names and
 * per-core flags. HTTP requests go to a throwaway local server that echoes the method, raw query,
 * Authorization header and body. Malformed names, absent cores and absent documents give nil or an
 * empty vector, while an HTTP error status throws ExceptionInfo.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;

public class SolrTest {
    static final String S = "norberix.enterprise.solr";
    /**
     * Two cores: ks.a is indexing with an index that is not current, and ks.b is the reverse.
     */
    static final String STATUS = "<?xml version=\"1.0\"?><response><lst name=\"responseHeader\"><int name=\"status\">0</int></lst><lst name=\"status\">"
        + "<lst name=\"ks.a\"><str name=\"name\">ks.a</str><bool name=\"indexing\">true</bool><lst name=\"index\"><bool name=\"current\">false</bool></lst></lst>"
        + "<lst name=\"ks.b\"><str name=\"name\">ks.b</str><bool name=\"indexing\">false</bool><lst name=\"index\"><bool name=\"current\">true</bool></lst></lst></lst></response>";

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(S)); }

    /**
     * applyTo passes the array elements to the function as separate arguments.
     */
    static Object call(String f, Object... args) { return ((IFn) Clojure.var(S, f)).applyTo(RT.seq(args)); }

    @Test
    public void coreNamesSplitIntoKeyspaceAndTableOrNilWhenMalformed() {
        assertEquals("ks", call("to-keyspace", "ks.tbl"));
        assertEquals("tbl", call("to-column-family", call("to-core-name", "ks", "tbl")));
        // A name needs exactly one dot and a non-empty keyspace. More dots, no dot, an empty
        // keyspace or null all give nil.
        for (Object bad : new Object[] {"a.b.c", "nodot", ".tbl", null}) assertNull(call("to-keyspace", bad));
        // The bean path can be built from a keyspace and table or from the joined core name, with
        // the same result.
        assertEquals(call("core-name-to-bean-path", "ks", "tbl"), call("core-name-to-bean-path", "ks.tbl"));
        assertNull(call("core-name-to-bean-path", "ks.a.b"));
    }

    @Test
    public void statusXmlGivesCoresAndTheirIndexState() {
        assertEquals(RT.vector("ks.a", "ks.b"), call("core-names-http", STATUS));
        // find-element-for-core returns the element's text, so the flag comes back as the string
        // "true".
        assertEquals("true", call("find-element-for-core", STATUS, "ks.a", "indexing"));
        assertEquals(true, call("is-indexing", "ks.a", STATUS));
        assertEquals(false, call("is-current", "ks.a", STATUS));
        assertEquals(true, call("is-current", "ks.b", STATUS));
        // An unknown core gives nil, not false.
        assertNull(call("is-indexing", "ks.none", STATUS));
        assertNull(call("find-element-for-core", STATUS, "ks.b", "nothing"));
        // The cast makes null a single argument; without it, Java would pass a null array.
        assertEquals(RT.vector(), call("core-names-http", (Object) null));
        assertNull(call("is-current", "ks.a", null));
    }

    @Test
    public void httpCallsSendParamsBodyAndAuthAndFailOnErrorStatus() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The echo server replies with the method, raw query, Authorization header and body joined
        // by spaces. The path /bad answers 400 instead of 200.
        server.createContext("/", x -> {
            String seen = x.getRequestMethod() + " " + x.getRequestURI().getRawQuery() + " " + x.getRequestHeaders().getFirst("Authorization") + " "
                + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = seen.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/bad") ? 400 : 200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The space in the query value is form-encoded as a plus sign, and username and pass
            // become a Basic Authorization header.
            assertEquals("POST name=k.t+1 Basic dTpw <x/>", call("http-solr-base", RT.keyword(null, "http-fn"), RT.keyword(null, "post"), RT.keyword(null, "url"), base + "/ok",
                RT.keyword(null, "query-params"), RT.map("name", "k.t 1"), RT.keyword(null, "body"), "<x/>", RT.keyword(null, "username"), "u", RT.keyword(null, "pass"), "p"));
            try {
                // Only the url is given here, and a 400 reply raises ExceptionInfo whose data
                // carries :status.
                call("http-solr-base", RT.keyword(null, "url"), base + "/bad");
                fail("400 must throw");
            } catch (ExceptionInfo e) {
                assertEquals(400L, RT.get(e.getData(), RT.keyword(null, "status")));
            }
        } finally { server.stop(0); }
    }
}
