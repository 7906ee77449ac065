/*
 * Opens a JMX connector from the conf's host, port and credentials for a single call. It binds the
 * connector's MBeanServerConnection in a thread-local while func runs and closes the connector
 * afterwards. get-attribute, get-attributes and invoke read that binding through conn(). Success
 * resets the error count through ok; connection failures go through fail, which logs and counts
 * them and then returns nil or rethrows according to opts.
 */
package norberix;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

// Runs func with a fresh JMX connection to the node bound for get-attribute, invoke...; counts connection errors.
public final class jmx$jmx_wrap extends RestFn {
    static final Logger LOG = Logger.getLogger("norberix.jmx");
    /**
     * The binding is per thread, so concurrent wraps on different threads each see their own
     * connection.
     */
    static final ThreadLocal<MBeanServerConnection> CONN = new ThreadLocal<>();
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), CREATE_RMI_CONNECTOR = RT.var("norberix.jmx", "create-rmi-connector"),
        MAKE_JMX_ENV = RT.var("norberix.jmx", "make-jmx-env"), JMX_ERRORED = RT.var("norberix.jmx", "jmx-errored"), JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"),
        GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value");
    static final Keyword JMX_HOST = RT.keyword(null, "jmx_host"), JMX_PORT = RT.keyword(null, "jmx_port"), JMX_USER = RT.keyword(null, "jmx_user"),
        JMX_PASS = RT.keyword(null, "jmx_pass"), ERRORS = RT.keyword(null, "errors"), ACTIVE_FN = RT.keyword(null, "active-fn");

    public int getRequiredArity() { return 1; }

    /**
     * opts is [rethrow log-level], both optional; for example, (jmx-wrap f true :debug) logs
     * failures at DEBUG and rethrows them.
     */
    protected Object doInvoke(Object func, Object opts) {
        JMXConnector c = null;
        try {
            // Every call opens a new connector; c stays null if opening fails, and close tolerates
            // that.
            c = open(null, null, null, null);
            // ok runs once the connector is open, before func, so a failure inside func is still
            // passed to fail afterwards.
            ok();
            return call(c.getMBeanServerConnection(), (IFn) func);
        } catch (Exception e) {
            return fail(e, RT.first(opts), RT.second(opts));
        } finally { close(c); }
    }

    static MBeanServerConnection conn() {
        MBeanServerConnection c = CONN.get();
        // Outside a wrap this fails immediately with a clear message instead of handing callers a
        // null connection.
        if (c == null) throw new IllegalStateException("No JMX connection: call within jmx-wrap or a pool's jmx-wrapper");
        return c;
    }

    static Object call(MBeanServerConnection c, IFn f) {
        MBeanServerConnection prev = CONN.get();
        CONN.set(c);
        // Restoring prev in finally keeps an outer binding intact after a nested call or an
        // exception, so nested wraps work.
        try { return f.invoke(); } finally { CONN.set(prev); }
    }

    /**
     * An explicit value wins; null falls back to the conf entry for key.
     */
    static Object cfg(Object given, Keyword key) { return given != null ? given : ((IFn) GET_CONFIG_MAP.getRawRoot()).invoke(key); }

    static JMXConnector open(Object host, Object port, Object user, Object pass) {
        Object env = ((IFn) MAKE_JMX_ENV.getRawRoot()).invoke(cfg(user, JMX_USER), cfg(pass, JMX_PASS));
        String url = "service:jmx:rmi:///jndi/rmi://" + cfg(host, JMX_HOST) + ":" + cfg(port, JMX_PORT) + "/jmxrmi";
        return (JMXConnector) ((IFn) CREATE_RMI_CONNECTOR.getRawRoot()).invoke(url, env);
    }

    static void close(Object c) {
        // Errors while closing are only logged at debug, so they never replace the call's result
        // or its original exception.
        try { if (c != null) ((JMXConnector) c).close(); } catch (Exception e) { LOG.debug("Closing JMX connection failed", e); }
    }

    static boolean isConnError(Throwable t) {
        // Follows at most 10 causes; an IOException or SecurityException anywhere in that chain
        // marks a connection error.
        for (int i = 0; t != null && i < 10; t = t.getCause(), i++)
            if (t instanceof java.io.IOException || t instanceof SecurityException) return true;
        return false;
    }

    // A working connection: resets the error count and reports the node up when it was not known up.
    static void ok() {
        Object cache = JMX_CACHE.getRawRoot();
        // Nothing is done when the count is already 0. A nil count, as setup-basic leaves it, is
        // not equal to 0, so the first success after setup still reaches the up report.
        if (Util.equiv(0L, ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(cache, ERRORS))) return;
        ((IFn) SET_CACHE_VALUE.getRawRoot()).invoke(cache, ERRORS, 0L);
        IFn active = (IFn) ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(cache, ACTIVE_FN);
        // The callback is called with true. The up message is logged when there is no callback or
        // when it returns a falsy value.
        if (active == null || !RT.booleanCast(active.invoke(true))) LOG.info("JMX connection to Cassandra is up");
    }

    // Connection errors are logged, counted and rethrown only when asked; other errors propagate.
    static Object fail(Exception e, Object rethrow, Object logLevel) {
        // Other failures, including exceptions thrown by func itself, propagate unchanged and are
        // not counted.
        if (!isConnError(e)) throw Util.sneakyThrow(e);
        // log-level may be a keyword, symbol or string; nil or an unknown name falls back to WARN
        // through Level.toLevel.
        String level = logLevel instanceof Named ? ((Named) logLevel).getName() : String.valueOf(logLevel);
        LOG.log(Level.toLevel(level.toUpperCase(), Level.WARN), "JMX query to Cassandra failed: " + e);
        ((IFn) JMX_ERRORED.getRawRoot()).invoke(e);
        // rethrow follows Clojure truthiness, so nil and false make the call return nil.
        if (RT.booleanCast(rethrow)) throw Util.sneakyThrow(e);
        return null;
    }
}
