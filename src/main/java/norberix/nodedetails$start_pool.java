/*
 * Replaces the collection machinery in a fixed order. It stops the old scheduled executor and runs
 * the stored JMX pool shutdown function. It then creates a JMX pool and a scheduled executor of
 * the same size and stores both in their atoms. Only then does it schedule the three collections,
 * which read the executor from the pool atom.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import org.apache.log4j.Logger;

// Stops the running pool and its JMX connections, then runs the realtime, shorttime and longtime collections at their conf intervals on a new one.
public final class nodedetails$start_pool extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.nodedetails");
    static final Var POOL = RT.var("norberix.nodedetails", "pool"), JMX_POOL_SHUTDOWN = RT.var("norberix.nodedetails", "jmx-pool-shutdown"),
        CREATE_JMX_POOL = RT.var("norberix.jmx", "create-jmx-pool"), RUN_REALTIME_COLLECTION = RT.var("norberix.nodedetails", "run-realtime-collection"),
        RUN_SHORTTIME_COLLECTION = RT.var("norberix.nodedetails", "run-shorttime-collection"), RUN_LONGTIME_COLLECTION = RT.var("norberix.nodedetails", "run-longtime-collection");

    public Object invoke(Object conf) {
        Atom pool = (Atom) POOL.getRawRoot(), shutdown = (Atom) JMX_POOL_SHUTDOWN.getRawRoot();
        ExecutorService old = (ExecutorService) pool.deref();
        // shutdownNow interrupts running collections and drops queued ones.
        if (old != null) old.shutdownNow();
        if (shutdown.deref() != null) ((IFn) shutdown.deref()).invoke();
        // When the setting is missing, both pools default to 3 threads.
        int size = RT.intCast(RT.get(conf, RT.keyword(null, "nodedetails_threadpool_size"), 3L));
        // create-jmx-pool yields a pair: the wrapper the collections call through, and the
        // function that shuts that pool down at the next restart.
        Object jmxPool = CREATE_JMX_POOL.invoke(size), wrapper = RT.nth(jmxPool, 0);
        shutdown.reset(RT.nth(jmxPool, 1));
        AtomicInteger n = new AtomicInteger();
        pool.reset(new ScheduledThreadPoolExecutor(size, r -> {
            // Names count up from 1 for each new executor, e.g. nodedetails-1; daemon threads do
            // not keep the JVM alive.
            Thread t = new Thread(r, "nodedetails-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        }));
        // Intervals are in seconds and default to 5, 10 and 300.
        RUN_REALTIME_COLLECTION.invoke(wrapper, RT.get(conf, RT.keyword(null, "realtime_interval"), 5L));
        RUN_SHORTTIME_COLLECTION.invoke(wrapper, RT.get(conf, RT.keyword(null, "shorttime_interval"), 10L), conf);
        RUN_LONGTIME_COLLECTION.invoke(wrapper, RT.get(conf, RT.keyword(null, "longtime_interval"), 300L), conf);
        LOG.info("Started node detail collection");
        return pool.deref();
    }
}
