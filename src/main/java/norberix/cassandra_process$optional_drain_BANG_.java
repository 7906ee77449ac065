/*
 * Optionally drains the node before a stop: it logs the request, then runs the StorageService
 * drain operation through jmx-wrap.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// When :drain_first, drains the node over JMX (StorageService drain) before it is stopped: true then, nil otherwise.
public final class cassandra_process$optional_drain_BANG_ extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.cassandra-process");
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), INVOKE = RT.var("norberix.jmx", "invoke");

    public Object invoke(Object allOpts) {
        Object drain = RT.get(allOpts, RT.keyword(null, "drain_first"));
        // Only Boolean true, the string true in any casing, or the string 1 count as set; anything
        // else, nil included, skips the drain.
        if (!Boolean.TRUE.equals(drain) && !"true".equalsIgnoreCase(String.valueOf(drain)) && !"1".equals(String.valueOf(drain))) return null;
        LOG.info("Request " + RT.get(allOpts, RT.keyword(null, "req-id")) + ": draining Cassandra before stopping it");
        // The drain is passed as a no-argument function so that jmx-wrap can run it around its
        // connection; the function's result is dropped.
        JMX_WRAP.invoke(new AFunction() {
            public Object invoke() { return INVOKE.invoke("org.apache.cassandra.db:type=StorageService", "drain"); }
        }, true);
        return true;
    }
}
