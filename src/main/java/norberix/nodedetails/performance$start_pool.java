/*
 * Shuts down the old executor with shutdownNow, then calls the old JMX pool's shutdown function,
 * and only then builds new ones. Both atoms are reset before run-slow-query-collection is called,
 * because that function schedules on whatever the pool atom holds.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Stops the running slow-query collection and its JMX pool, then starts them anew from conf (jmx_host/jmx_port, slow_query_refresh seconds,
// slow_query_past ms, slow_query_fetch_size, slow_query_ignore keyspaces). Returns the new pool.
public final class performance$start_pool extends AFunction {
    static final Var POOL = RT.var("norberix.nodedetails.performance", "pool"), JMX_POOL_SHUTDOWN = RT.var("norberix.nodedetails.performance", "jmx-pool-shutdown"),
        CREATE_JMX_POOL = RT.var("norberix.jmx", "create-jmx-pool"), RUN = RT.var("norberix.nodedetails.performance", "run-slow-query-collection");

    public Object invoke(Object conf) {
        Atom pool = (Atom) POOL.getRawRoot(), shutdown = (Atom) JMX_POOL_SHUTDOWN.getRawRoot();
        if (pool.deref() != null) ((ExecutorService) pool.deref()).shutdownNow();
        if (shutdown.deref() != null) ((IFn) shutdown.deref()).invoke();
        // create-jmx-pool returns a vector used as [wrapper shutdown-fn]. Index 0 drives the
        // collection, and index 1 is kept for the next restart.
        IPersistentVector jmx = (IPersistentVector) CREATE_JMX_POOL.invoke(1L, RT.keyword(null, "jmx-host"), RT.get(conf, RT.keyword(null, "jmx_host")),
            RT.keyword(null, "jmx-port"), RT.get(conf, RT.keyword(null, "jmx_port")));
        // A single daemon thread, so runs run one at a time and the thread does not keep the JVM
        // alive.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, "slow-queries");
            t.setDaemon(true);
            return t;
        });
        pool.reset(executor);
        shutdown.reset(jmx.nth(1));
        // Defaults when a key is absent: refresh every 5 seconds, a 3600000 ms (one hour) window,
        // and a fetch size of 2000; ignore may be nil.
        RUN.invoke(jmx.nth(0), RT.get(conf, RT.keyword(null, "slow_query_refresh"), 5L), RT.get(conf, RT.keyword(null, "slow_query_past"), 3600000L),
            RT.get(conf, RT.keyword(null, "slow_query_fetch_size"), 2000L), RT.get(conf, RT.keyword(null, "slow_query_ignore")));
        return executor;
    }
}
