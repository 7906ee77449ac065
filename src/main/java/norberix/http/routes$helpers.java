package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.management.Attribute;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import org.apache.log4j.Logger;

// Shared by the route handlers: request params, responses, calls under a JMX connection, and the status of requests run in the background.
final class routes$helpers {
    static final Logger LOG = Logger.getLogger("norberix.http.routes");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"),
        MAKE_BOUNDED_CACHE = RT.var("norberix.cache", "make-bounded-cache"), GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"),
        GET_PIT_DESTINATIONS = RT.var("norberix.backups.destinations", "get-pit-destinations*"),
        CREATE_RMI_CONNECTOR = RT.var("norberix.jmx", "create-rmi-connector"), MAKE_JMX_ENV = RT.var("norberix.jmx", "make-jmx-env");
    static final Keyword PARAMS = RT.keyword(null, "params"), QUERY_PARAMS = RT.keyword(null, "query-params"), QUERY_STRING = RT.keyword(null, "query-string"),
        BODY = RT.keyword(null, "body"), STATUS = RT.keyword(null, "status"), HEADERS = RT.keyword(null, "headers"), MESSAGE = RT.keyword(null, "message"),
        REQ_ID = RT.keyword(null, "req-id"), STATE = RT.keyword(null, "state"), OPERATION = RT.keyword(null, "operation"), RESULT = RT.keyword(null, "result"),
        STARTED = RT.keyword(null, "started"), FINISHED = RT.keyword(null, "finished");
    /**
     * Each cache is used as a vector of functions: index 0 looks up, 1 stores and 2 removes. Sizes
     * come from conf, default 100.
     */
    static final IPersistentVector RUNNING = cache("running-request-cache-size"), DONE = cache("finished-request-cache-size");
    /**
     * Shared by the scheduled trace resets and the background requests. Size comes from
     * jmx_operations_pool_size, default 4. Daemon threads, so pending tasks don't hold the JVM
     * open.
     */
    static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(RT.intCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "jmx_operations_pool_size"), 4L)), r -> {
        Thread t = new Thread(r, "http-request");
        t.setDaemon(true);
        return t;
    });

    static IPersistentVector cache(String size) {
        return (IPersistentVector) MAKE_BOUNDED_CACHE.invoke(GET_CONFIG_MAP.invoke(RT.keyword(null, size), 100L), size);
    }

    // The body's entries (when a map), then the query string's, then the route params, all under keyword keys.
    static IPersistentMap params(Object request) {
        Object body = RT.get(request, BODY), qs = RT.get(request, QUERY_STRING);
        // Later sources overwrite earlier ones: route params beat query-params, which beat the
        // query string, which beats the body.
        IPersistentMap m = body instanceof IPersistentMap ? (IPersistentMap) body : PersistentArrayMap.EMPTY;
        if (qs != null)
            for (String pair : qs.toString().split("&")) {
                int i = pair.indexOf('=');
                // A pair without '=' gets "". Empty pairs from "&&" or a trailing '&' are skipped.
                // For example, "a=1&b&&c=x%20y" gives {:a "1", :b "", :c "x y"}.
                if (!pair.isEmpty()) m = m.assoc(RT.keyword(null, decode(i < 0 ? pair : pair.substring(0, i))), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        for (Object src : new Object[] {RT.get(request, QUERY_PARAMS), RT.get(request, PARAMS)})
            if (src != null)
                for (Object o : (Iterable<?>) src) {
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                    // String keys become keywords so p() finds them.
                    m = m.assoc(e.getKey() instanceof Keyword ? e.getKey() : RT.keyword(null, e.getKey().toString()), e.getValue());
                }
        return m;
    }

    /**
     * URLDecoder also turns '+' into a space, and it throws IllegalArgumentException on a
     * malformed % escape.
     */
    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // The first non-nil of the named params.
    static Object p(Object params, String... names) {
        // A nil value falls through to the next name. "" is returned as it is.
        for (String n : names) {
            Object v = RT.get(params, RT.keyword(null, n));
            if (v != null) return v;
        }
        return null;
    }

    static Object required(Object params, String... names) {
        Object v = p(params, names);
        // The message names only the first name, even when aliases are accepted.
        if (v == null || "".equals(v)) throw fail(400, "Missing parameter " + names[0]);
        return v;
    }

    // A number given as a string (from the query string) as a Long or Double.
    static Object number(Object v) {
        // Non-strings pass through unchanged: numbers from a parsed body, and nil.
        if (!(v instanceof String)) return v;
        String s = ((String) v).trim();
        // "30" gives 30L and "0.5" gives 0.5. A non-numeric string such as "1e3" reaches
        // Long.valueOf and throws NumberFormatException.
        return s.contains(".") ? (Object) Double.valueOf(s) : Long.valueOf(s);
    }

    /**
     * Among strings, only "true" in any case and "1" are true. "yes" is false.
     */
    static boolean bool(Object v) { return v instanceof Boolean ? (Boolean) v : v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString())); }

    // A param given as a list, or as one comma-separated string, as a vector of strings.
    static PersistentVector list(Object v) {
        IPersistentCollection out = PersistentVector.EMPTY;
        // nil gives an empty vector. "a, b,,c" gives ["a" "b" "c"]: blank items are dropped and
        // the rest trimmed.
        for (Object x : v == null ? java.util.List.of() : v instanceof Collection ? (Collection<?>) v : java.util.List.of(v.toString().split(",")))
            if (!x.toString().isBlank()) out = out.cons(x.toString().trim());
        return (PersistentVector) out;
    }

    static Object ok(Object body) { return RT.map(STATUS, 200L, HEADERS, PersistentArrayMap.EMPTY, BODY, body); }

    /**
     * Returned, not thrown, so callers write throw fail(...). The status travels in the ex-data.
     */
    static ExceptionInfo fail(long status, String message) { return new ExceptionInfo(message, RT.map(STATUS, status)); }

    // Calls f with args on a JMX connection to the node; connection errors are thrown.
    static Object jmx(IFn f, Object... args) {
        // The args are applied as a seq, so with none, f is called with no arguments.
        return ((IFn) JMX_WRAP.getRawRoot()).invoke(new AFunction() {
            public Object invoke() { return f.applyTo(RT.seq(args)); }
        }, true);
    }

    // Sets an mbean attribute, over a JMX connection of its own (norberix.jmx only reads attributes).
    static Object setAttribute(String mbean, String attribute, Object value) {
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot();
        String url = "service:jmx:rmi:///jndi/rmi://" + conf.invoke(RT.keyword(null, "jmx_host")) + ":" + conf.invoke(RT.keyword(null, "jmx_port")) + "/jmxrmi";
        // try-with-resources closes the connector after each set, even one that fails.
        try (JMXConnector c = (JMXConnector) CREATE_RMI_CONNECTOR.invoke(url, MAKE_JMX_ENV.invoke(conf.invoke(RT.keyword(null, "jmx_user")), conf.invoke(RT.keyword(null, "jmx_pass"))))) {
            // Checked JMX exceptions are rethrown unthrown-checked through sneakyThrow.
            c.getMBeanServerConnection().setAttribute(new ObjectName(mbean), new Attribute(attribute, value));
            return value;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }

    // The backup destination of that name (nil for none).
    static Object destination(Object name) {
        // No name means no destination, not an error.
        if (name == null) return null;
        Object d = GET_DESTINATION.invoke(name);
        if (d == null) throw fail(404, "Unknown destination " + name);
        return d;
    }

    // The destinations named by the destinations param, else the point-in-time backup destinations.
    static Object destinations(Object params) {
        PersistentVector names = list(p(params, "destinations", "destination"));
        if (names.isEmpty()) return GET_PIT_DESTINATIONS.invoke();
        IPersistentCollection out = PersistentVector.EMPTY;
        // The order of the names is kept. One unknown name fails the whole request with 404.
        for (Object n : names) out = out.cons(destination(n));
        return out;
    }

    interface Task { Object run(String id) throws Exception; }

    // Runs task in the background under the request's :req-id (or a new one), answering 202 with that id;
    // the request's status (/request/:req-id/status) is running, then success with the result or error with the message.
    static Object async(Object params, String operation, Task task) {
        Object given = p(params, "req-id");
        // A caller-supplied req-id is used as it is.
        String id = given != null ? given.toString() : UUID.randomUUID().toString();
        ((IFn) RUNNING.nth(1)).invoke(id, RT.map(REQ_ID, id, OPERATION, operation, STATE, "running", STARTED, System.currentTimeMillis()));
        // The running entry is stored before the task is queued, so a status query right after the
        // 202 finds it.
        POOL.execute(() -> {
            // The finished entry is stored before the running one is removed, so status() finds
            // the request at every point.
            IPersistentMap status = RT.map(REQ_ID, id, OPERATION, operation);
            try {
                Object r = task.run(id);
                // Any other result is stored as its toString, so the status holds only plain data.
                boolean data = r == null || r instanceof IPersistentCollection || r instanceof Number || r instanceof String || r instanceof Boolean || r instanceof Keyword;
                status = status.assoc(STATE, "success").assoc(RESULT, data ? r : r.toString());
            } catch (Throwable t) {
                LOG.error(operation + " (request " + id + ") failed", t);
                // Throwable is caught, so even an Error ends in the error state instead of leaving
                // the request running.
                status = status.assoc(STATE, "error").assoc(MESSAGE, String.valueOf(t.getMessage() != null ? t.getMessage() : t));
            }
            ((IFn) DONE.nth(1)).invoke(id, status.assoc(FINISHED, System.currentTimeMillis()));
            ((IFn) RUNNING.nth(2)).invoke(id);
        });
        return RT.map(STATUS, 202L, HEADERS, PersistentArrayMap.EMPTY, BODY, RT.map(REQ_ID, id));
    }

    // Runs f in the background with the params and their :req-id.
    static Object async(Object params, String operation, Var f) {
        // The task sees the params with :req-id set to the id actually used, including a generated
        // one.
        return async(params, operation, id -> f.invoke(RT.assoc(params, REQ_ID, id)));
    }

    static Object status(Object id) {
        // Running entries are checked first. An id in neither cache gives nil.
        Object s = ((IFn) RUNNING.nth(0)).invoke(id);
        return s != null ? s : ((IFn) DONE.nth(0)).invoke(id);
    }
}
