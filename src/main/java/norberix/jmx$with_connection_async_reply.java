/*
 * The macro expands into a call to run, passing the options map and the body wrapped as a
 * no-argument fn. run builds the JMX URL and environment from opts, falling back to the conf, and
 * opens a connector. It binds the connection with jmx-wrap's call so get-attribute and invoke work
 * in the body, then closes the connector unless a listener has taken it over.
 */
package norberix;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import javax.management.MBeanServerConnection;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;

// Macro: runs body on a dedicated JMX connection made from opts; with a :listener the connection stays open for its notifications and the listener closes it.
public final class jmx$with_connection_async_reply extends RestFn {
    static final Var MAKE_JMX_ENV = RT.var("norberix.jmx", "make-jmx-env"), CREATE_RMI_CONNECTOR = RT.var("norberix.jmx", "create-rmi-connector");
    static final Keyword HOST = RT.keyword(null, "host"), PORT = RT.keyword(null, "port"), JNDI_PATH = RT.keyword(null, "jndi-path"), URL = RT.keyword(null, "url"),
        ENVIRONMENT = RT.keyword(null, "environment"), MBEAN = RT.keyword(null, "mbean"), LISTENER = RT.keyword(null, "listener");
    static final Symbol RUN = Symbol.intern("norberix.jmx$with_connection_async_reply", "run"), FN = Symbol.intern("clojure.core", "fn");

    /**
     * form and &env come first, then opts; the body forms are the rest arguments.
     */
    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object form, Object env, Object opts, Object body) {
        // For example, (with-connection-async-reply {:mbean m} (invoke m :f)) expands to a call of
        // run with {:mbean m} and (fn [] (invoke m :f)).
        return RT.list(RUN, opts, RT.listStar(FN, RT.vector(), RT.seq(body)));
    }

    public static Object run(Object opts, Object body) {
        Object url = RT.get(opts, URL), environment = RT.get(opts, ENVIRONMENT), listener = RT.get(opts, LISTENER);
        // An explicit :url overrides host, port and :jndi-path; otherwise host and port fall back
        // to jmx_host and jmx_port, and the path defaults to jmxrmi.
        if (url == null) url = "service:jmx:rmi:///jndi/rmi://" + jmx$jmx_wrap.cfg(RT.get(opts, HOST), jmx$jmx_wrap.JMX_HOST) + ":"
            + jmx$jmx_wrap.cfg(RT.get(opts, PORT), jmx$jmx_wrap.JMX_PORT) + "/" + RT.get(opts, JNDI_PATH, "jmxrmi");
        // Without :environment, credentials come from the conf through make-jmx-env, never from
        // opts.
        if (environment == null) environment = ((IFn) MAKE_JMX_ENV.getRawRoot()).invoke(jmx$jmx_wrap.cfg(null, jmx$jmx_wrap.JMX_USER), jmx$jmx_wrap.cfg(null, jmx$jmx_wrap.JMX_PASS));
        JMXConnector c = (JMXConnector) ((IFn) CREATE_RMI_CONNECTOR.getRawRoot()).invoke(url, environment);
        boolean keepOpen = false;
        try {
            MBeanServerConnection conn = c.getMBeanServerConnection();
            // :listener is a function that receives the connector and returns the
            // NotificationListener, so the listener can close the connector itself. It is
            // registered on :mbean before the body runs, so notifications caused by the body can
            // reach it.
            if (listener != null)
                conn.addNotificationListener(jmx$get_attribute.on(RT.get(opts, MBEAN)), (NotificationListener) ((IFn) listener).invoke(c), null, null);
            Object result = jmx$jmx_wrap.call(conn, (IFn) body);
            // keepOpen is set only after the body returns, so if registration or the body throws,
            // finally still closes the connector.
            keepOpen = listener != null;
            return result;
        } catch (Exception e) {
            // Unlike jmx-wrap, every failure here propagates, and none is counted in jmx-cache.
            throw Util.sneakyThrow(e);
        } finally { if (!keepOpen) jmx$jmx_wrap.close(c); }
    }
}
