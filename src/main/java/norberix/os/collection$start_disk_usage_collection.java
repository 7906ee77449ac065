/*
 * Builds a send fn and a stats fn for this OS, then schedules them on a one-thread pool made by
 * start-pool's executor helper and returns that pool.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Sends this OS's disk space stats (formatted) through metric-send-fn every disk_usage_update_period seconds, on its own daemon thread.
public final class collection$start_disk_usage_collection extends AFunction {
    static final Var FORMAT_METRIC = RT.var("norberix.os.collection", "format-metric"), SENDMAP = RT.var("norberix.os.linux-metrics", "sendmap"),
            COMP = RT.var("clojure.core", "comp"), PARTIAL = RT.var("clojure.core", "partial"), OSX_DISK_SPACE = RT.var("norberix.os.osx-metrics", "get-disk-space-stats"),
            DEFAULT_DISK_SPACE = RT.var("norberix.os.default-metrics", "get-disk-space-stats");

    public Object invoke(Object metricSendFn, Object conf) {
        IFn comp = (IFn) COMP.getRawRoot();
        // send is (partial sendmap (comp metricSendFn format-metric)): each [metric value] entry
        // is formatted, then handed to metricSendFn.
        Object send = PARTIAL.invoke(SENDMAP, comp.invoke(metricSendFn, FORMAT_METRIC.getRawRoot()));
        Var stats = collection$start_pool.osx() ? OSX_DISK_SPACE : DEFAULT_DISK_SPACE;
        ScheduledThreadPoolExecutor pool = collection$start_pool.executor(1, "disk-usage");
        // (comp send stats) reads stats and sends them, first at once, then at a fixed rate; the
        // period is read once, and nil or 0.5 makes longCast or scheduleAtFixedRate throw.
        pool.scheduleAtFixedRate(collection$start_pool.guarded(comp.invoke(send, stats)), 0,
                RT.longCast(RT.get(conf, RT.keyword(null, "disk_usage_update_period"))), TimeUnit.SECONDS);
        // This pool is not put in the pool atom, so the caller must shut it down.
        return pool;
    }
}
