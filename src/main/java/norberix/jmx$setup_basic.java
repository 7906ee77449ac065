/*
 * Prepares JMX before the first connection. It applies the retry timeout to RMI handshakes, clears
 * the cached error count and broadcast address, and logs and returns the JMX service URL built
 * from the conf.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Forgets the last JMX state and bounds RMI handshakes by jmx_retry_timeout (before any RMI use); returns the JMX URL.
public final class jmx$setup_basic extends AFunction {
    static final Var JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"), GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), SET_CACHE_VALUE = RT.var("norberix.cache", "set-cache-value");
    static final Keyword JMX_RETRY_TIMEOUT = RT.keyword(null, "jmx_retry_timeout"), JMX_HOST = RT.keyword(null, "jmx_host"), JMX_PORT = RT.keyword(null, "jmx_port"),
        ERRORS = RT.keyword(null, "errors"), BROADCAST_ADDR = RT.keyword(null, "broadcast-addr");

    public Object invoke() {
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot(), set = (IFn) SET_CACHE_VALUE.getRawRoot();
        Object timeout = conf.invoke(JMX_RETRY_TIMEOUT);
        // The timeout is in seconds and the property in milliseconds, so 5 becomes "5000". A
        // handshake timeout already set on the JVM is left alone, and a nil timeout sets nothing.
        if (timeout != null && System.getProperty("sun.rmi.transport.tcp.handshakeTimeout") == null)
            System.setProperty("sun.rmi.transport.tcp.handshakeTimeout", String.valueOf(RT.longCast(timeout) * 1000));
        // Setting errors to nil rather than 0 makes the next successful jmx-wrap run ok's up
        // report, because ok skips only an exact 0.
        set.invoke(JMX_CACHE.getRawRoot(), ERRORS, null);
        set.invoke(JMX_CACHE.getRawRoot(), BROADCAST_ADDR, null);
        String url = "service:jmx:rmi:///jndi/rmi://" + conf.invoke(JMX_HOST) + ":" + conf.invoke(JMX_PORT) + "/jmxrmi";
        jmx$jmx_wrap.LOG.info("JMX set up for " + url);
        return url;
    }
}
