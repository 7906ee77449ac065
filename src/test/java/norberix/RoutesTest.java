/*
 * Tests the HTTP routing function in-process. Each test builds a request map, calls the handler
 * directly and reads status and body from the map it returns. The handler is built once, before
 * any test runs. The agent-conf and ops tests change state that lives outside the test, and the
 * trace test reads a JMX attribute from the node. Those tests therefore need the node to be up.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.http.routes through the server's middleware (norberix.http.server/app); the ops test runs against the node on 127.0.0.1:7199.
public class RoutesTest {
    static IFn app;

    @BeforeClass public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.http.server"), Clojure.read("norberix.http.routes"));
        app = (IFn) Clojure.var("norberix.http.server", "app").invoke(false);
    }

    static Object request(String method, String uri, String query, String body) {
        // The request map uses Ring key names. The content type is always JSON, and the body is a
        // plain String or null rather than a stream.
        return app.invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, method), RT.keyword(null, "uri"), uri, RT.keyword(null, "query-string"), query,
            RT.keyword(null, "content-type"), "application/json", RT.keyword(null, "body"), body));
    }

    static Object status(Object response) { return RT.get(response, RT.keyword(null, "status")); }

    /**
     * String.valueOf turns a missing body into the text "null" instead of throwing.
     */
    static String body(Object response) { return String.valueOf(RT.get(response, RT.keyword(null, "body"))); }

    @Test public void aliveAndUnknownPath() {
        assertEquals("{\"alive\":true,\"initialized\":false}", body(request("get", "/alive", null, null)));
        Object missing = request("delete", "/no/such/thing", null, null);
        // The status is compared with 404L because Clojure integers are Longs, and an Integer 404
        // would not be equal to it.
        assertEquals(404L, status(missing));
        assertTrue(body(missing).contains("No such resource: DELETE"));
    }

    @Test public void agentConfPutThenGet() {
        assertEquals(200L, status(request("put", "/agent-conf", null, "{\"routes_test_setting\": 42}")));
        assertEquals("42", body(request("get", "/agent-conf/routes_test_setting", null, null)));
        assertEquals(404L, status(request("get", "/agent-conf/routes_no_such_setting", null, null)));
        // A JSON array is not a map of settings, so this PUT is expected to be refused with 400.
        assertEquals(400L, status(request("put", "/agent-conf", null, "[1, 2]")));
    }

    @Test public void opsRunInTheBackground() throws InterruptedException {
        Object started = request("post", "/ops/flush", "keyspace=system_schema&tables=tables,columns", null);
        assertEquals(202L, status(started));
        // The regex pulls the req-id value out of the JSON body. If it does not match, replaceAll
        // returns the whole body unchanged and a later assertion fails. The state variable is
        // declared here for the loop below.
        String id = body(started).replaceAll(".*\"req-id\":\"([^\"]+)\".*", "$1"), state;
        // Polls every 500 ms while the status reads running. That is at most 31 reads and 30
        // sleeps, about 15 s. The variable state keeps the last body read.
        for (int i = 0; (state = body(request("get", "/request/" + id + "/status", null, null))).contains("running") && i < 30; i++) Thread.sleep(500);
        // The last status body is passed as the assertion message so that a failure shows it.
        assertTrue(state, state.contains("\"state\":\"success\"") && state.contains("\"system_schema\":null"));
        assertEquals(404L, status(request("post", "/ops/frobnicate", null, null)));
        assertEquals(400L, status(request("post", "/ops/move", null, null)));
        assertEquals(404L, status(request("get", "/request/no-such-request/status", null, null)));
    }

    static Object traceProbability() {
        // jmx-wrap is given a zero-argument function to run, and its return value is taken as the
        // attribute value.
        return Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFn() {
            public Object invoke() { return Clojure.var("norberix.jmx", "get-attribute").invoke("org.apache.cassandra.db:type=StorageService", "TraceProbability"); }
        });
    }

    @Test public void overlappingTracesPutTheFormerProbabilityBack() throws InterruptedException {
        Object former = traceProbability();
        assertEquals(200L, status(request("post", "/perf/trace", "probability=0.5&duration=1", null)));
        assertEquals(200L, status(request("post", "/perf/trace", "probability=0.7&duration=2", null)));
        assertEquals(0.7, traceProbability());
        // Sleeping 3 s outlasts both durations (1 s and 2 s). The value expected afterwards is the
        // one from before the first trace, not the 0.5 that was in force when the second trace
        // began.
        Thread.sleep(3000);
        assertEquals(former, traceProbability());
    }
}
