package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.apache.log4j.Logger;

// Every interval seconds on the pool, reads get-realtime-values through jmx-wrapper and sends what changed; returns the scheduled task.
public final class nodedetails$run_realtime_collection extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails");
    static final Var POOL = RT.var("norberix.nodedetails", "pool"), SEND_VALUES_WITH_CACHING = RT.var("norberix.nodedetails", "send-values-with-caching"),
        GET_REALTIME_VALUES = RT.var("norberix.nodedetails", "get-realtime-values");

    public Object invoke(Object jmxWrapper, Object interval) { return schedule(jmxWrapper, interval, GET_REALTIME_VALUES.getRawRoot(), "realtime"); }

    // Runs (jmx-wrapper values-fn) at a fixed rate on the pool, sending its details unless JMX failed.
    static Object schedule(Object jmxWrapper, Object interval, Object valuesFn, String kind) {
        // When no pool exists, nothing is scheduled and nil is returned.
        ScheduledExecutorService pool = (ScheduledExecutorService) ((IDeref) POOL.getRawRoot()).deref();
        // The first run is immediate. interval is in seconds and must be positive, since
        // scheduleAtFixedRate rejects a period of zero or less.
        return pool == null ? null : pool.scheduleAtFixedRate(() -> {
            // Everything is caught, because an exception escaping the task would cancel all of its
            // later runs.
            try {
                // nil from the wrapper means the read failed, and nothing is sent.
                Object props = ((IFn) jmxWrapper).invoke(valuesFn);
                // With true, only values changed since they were last sent go out.
                if (props != null) SEND_VALUES_WITH_CACHING.invoke(props, true);
            } catch (Throwable t) { LOG.warn("Collecting " + kind + " node details failed", t); }
        }, 0, RT.longCast(interval), TimeUnit.SECONDS);
    }
}
