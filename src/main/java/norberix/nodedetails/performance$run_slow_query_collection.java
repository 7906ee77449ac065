/*
 * Wraps one collection pass in a task and schedules it on the executor in the pool atom, starting
 * at once and then with a fixed delay. Runs therefore never overlap, and a slow run pushes back
 * the next one. Each pass replaces the slowest atom's value as a whole.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.apache.log4j.Logger;

// Schedules on pool, every interval seconds: through jmx-wrapper, when the node's CqlSlowLog is enabled the slowest queries of the last history ms
// (collect-slowest, limit rows a day) go to slowest, else []. Failures are logged at error at most once an hour (last-perf-error).
public final class performance$run_slow_query_collection extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails.performance");
    static final Var POOL = RT.var("norberix.nodedetails.performance", "pool"), SLOWEST = RT.var("norberix.nodedetails.performance", "slowest"),
        LAST_PERF_ERROR = RT.var("norberix.nodedetails.performance", "last-perf-error"), COLLECT_SLOWEST = RT.var("norberix.nodedetails.performance", "collect-slowest"),
        ENABLED_STATUS = RT.var("norberix.jmx.properties", "dse-performance-enabled-status"), CQL_SLOW_LOG = RT.var("norberix.jmx.mbeans", "performance-cql-slow-log");
    /**
     * One hour in ms; while the last error logged at error level is younger than this, failures go
     * to debug only.
     */
    static final long ERROR_LOG_PERIOD = 3600000L;

    public Object invoke(Object jmxWrapper, Object interval, Object history, Object limit, Object ignore) {
        AFunction collect = new AFunction() {
            public Object invoke() {
                long now = System.currentTimeMillis();
                boolean on = RT.booleanCast(ENABLED_STATUS.invoke(CQL_SLOW_LOG.getRawRoot()));
                // history is a window in ms back from now, e.g. 3600000 covers the last hour; a
                // disabled log resets slowest to [], which drops rows from earlier runs.
                return ((Atom) SLOWEST.getRawRoot()).reset(on ? COLLECT_SLOWEST.invoke(now - RT.longCast(history), now, limit, ignore) : PersistentVector.EMPTY);
            }
        };
        // start-pool resets the pool atom to a new executor before it calls this, so the deref
        // finds that executor.
        return ((ScheduledExecutorService) ((IDeref) POOL.getRawRoot()).deref()).scheduleWithFixedDelay(() -> {
            // Throwable is caught inside the task because scheduleWithFixedDelay stops repeating a
            // task once a run throws.
            try {
                ((IFn) jmxWrapper).invoke(collect);
            } catch (Throwable t) {
                Atom last = (Atom) LAST_PERF_ERROR.getRawRoot();
                long now = System.currentTimeMillis();
                if (now - RT.longCast(last.deref()) < ERROR_LOG_PERIOD) LOG.debug("Slow query collection failed", t);
                else { last.reset(now); LOG.error("Slow query collection failed", t); }
            }
        }, 0, RT.longCast(interval), TimeUnit.SECONDS);
    }
}
