/*
 * Starts the application's HTTP server on a free port with a small routes table bound into the
 * handler var. It then posts requests with java.net.http to check body parsing, the reply format,
 * the version header and the mapping of errors to status codes. start rebinds
 * norberix.http.routes/handler before the server starts. stop shuts the server down and restores
 * the earlier root, so other code in the same JVM sees the original routes again. All tests share
 * this single server.
 */
package norberix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.Var;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// A request through Jetty + middleware to a tiny routes table made with the compojure/clout stand-ins.
public class HttpServerTest {
    static int port;
    static Var routes;
    static Object oldRoutes;

    @BeforeClass
    public static void start() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.http.server"));
        routes = (Var) Clojure.var("norberix.http.routes", "handler");
        // Keeps the prior root so stop can put it back; an unbound var leaves null and nothing is
        // restored.
        oldRoutes = routes.hasRoot() ? routes.getRawRoot() : null;
        // "/echo/:name" replies with the path parameter and the parsed request body; "/boom"
        // throws so the 500 path can be checked, and its nil method matches any request method.
        routes.bindRoot(Clojure.var("clojure.core", "load-string").invoke("(require 'compojure.core 'clout.core)"
                + "(compojure.core/routes (compojure.core/make-route :post (clout.core/route-compile \"/echo/:name\")"
                + " (fn [r] {:body {:name (get-in r [:params :name]) :got (:body r)}}))"
                + " (compojure.core/make-route nil (clout.core/route-compile \"/boom\") (fn [r] (throw (IllegalStateException. \"kaboom\")))))"));
        // Binding port 0 makes the OS pick a free port; the socket is closed so the server can
        // bind that port itself.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        Object conf = Clojure.read("{:api_port " + port + " :production 0}");
        Object started = Clojure.var("norberix.http.server", "start-http-server").invoke(conf);
        // deref with a 10000 ms timeout returns null on timeout, so this asserts the server
        // reported startup within ten seconds.
        assertTrue(Clojure.var("clojure.core", "deref").invoke(started, 10000L, null) != null);
    }

    @AfterClass
    public static void stop() {
        Clojure.var("norberix.http.server", "stop-http-server").invoke();
        if (oldRoutes != null) routes.bindRoot(oldRoutes);
    }

    static HttpResponse<String> post(String path, String type, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void jsonBodyIsReadAndRouteParamMatched() throws Exception {
        // The %20 in the path is decoded, so the route parameter arrives as "a b".
        HttpResponse<String> r = post("/echo/a%20b", "application/json", "{\"x\": [1, 2]}");
        assertEquals(200, r.statusCode());
        assertEquals("{\"name\":\"a b\",\"got\":{\"x\":[1,2]}}", r.body());
        // Every reply carries the configured version in a Norberix-Version header.
        assertEquals(String.valueOf(((IDeref) Clojure.var("norberix.conf", "version")).deref()), r.headers().firstValue("Norberix-Version").orElse(null));
    }

    @Test
    public void yamlBodyIsReadAndAnsweredInYaml() throws Exception {
        HttpResponse<String> r = post("/echo/y", "application/x-yaml", "x: {k: v}");
        assertEquals(200, r.statusCode());
        // A YAML request body is parsed and the reply comes back in YAML as well.
        assertEquals("name: y\ngot:\n  x:\n    k: v\n", r.body());
    }

    @Test
    public void badBodyIs400WithMessage() throws Exception {
        HttpResponse<String> r = post("/echo/z", "text/plain", "neither json nor yaml");
        assertEquals(400, r.statusCode());
        // A body that parses as neither format yields 400 with a JSON message beginning "Invalid
        // JSON".
        assertTrue(r.body(), r.body().startsWith("{\"message\":\"Invalid JSON"));
    }

    @Test
    public void handlerErrorIs500WithMessage() throws Exception {
        HttpResponse<String> r = post("/boom", "application/json", "");
        assertEquals(500, r.statusCode());
        // The thrown exception's message becomes the JSON message of the 500 reply.
        assertEquals("{\"message\":\"kaboom\"}", r.body());
    }
}
