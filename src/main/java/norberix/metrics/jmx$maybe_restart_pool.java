/*
 * A conf-change callback. need-restart? and the six KEYS together decide whether collection
 * restarts; a change in any one is enough. On a change, the running pool is stopped and then
 * started again from the new config with a fresh timestamping send fn.
 */
package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Conf callback: restarts (or stops) the pool when a metric or JMX setting changed.
public final class jmx$maybe_restart_pool extends AFunction {
    static final Var NEED_RESTART = RT.var("norberix.jmx", "need-restart?"), MAYBE_START_POOL = RT.var("norberix.metrics.jmx", "maybe-start-pool"),
        METRIC_SEND_WITH_TIME = RT.var("norberix.metrics.jmx", "metric-send-with-time");
    static final Keyword[] KEYS = {jmx$maybe_start_pool.METRICS_ENABLED, jmx$start_pool.POLL_PERIOD, jmx$start_pool.THREADS,
        jmx$start_pool.IGNORED_KEYSPACES, jmx$start_pool.IGNORED_CFS, jmx$start_pool.IGNORED_CORES};

    public Object invoke(Object metricSendFn, Object oldConfig, Object newConfig) {
        boolean changed = RT.booleanCast(((IFn) NEED_RESTART.getRawRoot()).invoke(oldConfig, newConfig));
        // Util.equiv compares by Clojure value, so a key absent from both configs (nil against
        // nil) counts as unchanged.
        for (Keyword k : KEYS) changed |= !Util.equiv(RT.get(oldConfig, k), RT.get(newConfig, k));
        if (!changed) return null;
        jmx$fetch_metric.LOG.info("Metric settings changed; restarting JMX metric collection");
        // The pool is stopped before starting, so when the new config turns metrics_enabled off,
        // maybe-start-pool returns nil and collection stays off.
        jmx$start_pool.stop();
        return ((IFn) MAYBE_START_POOL.getRawRoot()).invoke(newConfig, ((IFn) METRIC_SEND_WITH_TIME.getRawRoot()).invoke(metricSendFn));
    }
}
