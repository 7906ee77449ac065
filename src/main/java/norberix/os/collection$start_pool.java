/*
 * Holds a single OS-metrics executor in the pool atom: each call shuts the old one down, builds
 * and schedules a new one only when enabled, and stores it, or nil, back in the atom. The static
 * helpers osx, guarded and executor are shared with the disk-usage starter.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import norberix.util.proxy$java.lang.ThreadFactoryClosure0;
import org.apache.log4j.Logger;

// Stops the running pool; when enabled?, runs this OS's collectors (osx-metrics on Mac OS X, else default-metrics) every period seconds in a new one.
public final class collection$start_pool extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.os.collection");
    static final Var POOL = RT.var("norberix.os.collection", "pool"), SEND_METRIC = RT.var("norberix.os.collection", "send-metric"),
            OSX_COLLECTORS = RT.var("norberix.os.osx-metrics", "collectors"), OSX_THREADPOOL_SIZE = RT.var("norberix.os.osx-metrics", "get-threadpool-size"),
            DEFAULT_COLLECTORS = RT.var("norberix.os.default-metrics", "collectors"), DEFAULT_THREADPOOL_SIZE = RT.var("norberix.os.default-metrics", "get-threadpool-size"),
            CONCAT = RT.var("clojure.core", "concat");
    static final Keyword LONG = RT.keyword(null, "long"), SHORT = RT.keyword(null, "short");

    public Object invoke(Object enabled, Object period) {
        // The pool var's root must be an atom; it holds nil after a disabled call.
        ExecutorService old = (ExecutorService) ((IDeref) POOL.getRawRoot()).deref();
        // shutdownNow interrupts running tasks but does not wait, so an old collector can still
        // finish while the new pool starts.
        if (old != null) old.shutdownNow();
        ScheduledThreadPoolExecutor pool = null;
        if (RT.booleanCast(enabled)) {
            // The thread count comes from the OS namespace; default-metrics gives one per long
            // collector plus one.
            pool = executor(RT.intCast((osx() ? OSX_THREADPOOL_SIZE : DEFAULT_THREADPOOL_SIZE).invoke()), "os-metrics");
            Object collectors = (osx() ? OSX_COLLECTORS : DEFAULT_COLLECTORS).invoke(SEND_METRIC, period, pool);
            // Long collectors are queued before short ones, all with zero delay; a period of 0.5
            // becomes 0 after longCast and scheduleAtFixedRate throws.
            for (ISeq s = RT.seq(CONCAT.invoke(RT.get(collectors, LONG), RT.get(collectors, SHORT))); s != null; s = s.next())
                pool.scheduleAtFixedRate(guarded(s.first()), 0, RT.longCast(period), TimeUnit.SECONDS);
            LOG.info("Started OS metric collection every " + period + " s");
        }
        ((Atom) POOL.getRawRoot()).reset(pool);
        return pool;
    }

    static boolean osx() { return System.getProperty("os.name").startsWith("Mac OS X"); }

    // Runs f, logging a failure so the schedule goes on.
    static Runnable guarded(Object f) {
        return () -> {
            // Errors as well as exceptions are caught and logged at warn.
            try { ((IFn) f).invoke(); } catch (Throwable t) { LOG.warn("OS metric collection failed", t); }
        };
    }

    // A scheduled pool of size named daemon threads (name-1, name-2...), made by the ThreadFactory proxy.
    static ScheduledThreadPoolExecutor executor(int size, String name) {
        // One counter per executor, so each new pool numbers its threads from 1 again.
        AtomicInteger n = new AtomicInteger();
        ThreadFactoryClosure0 factory = new ThreadFactoryClosure0();
        // Maps the proxy's newThread method to this fn, which receives the proxy first and the
        // Runnable second.
        factory.__initClojureFnMappings(RT.map("newThread", new AFunction() {
            public Object invoke(Object self, Object r) {
                Thread t = new Thread((Runnable) r, name + "-" + n.incrementAndGet());
                // Daemon threads do not keep the JVM alive if the pool is never shut down.
                t.setDaemon(true);
                return t;
            }
        }));
        return new ScheduledThreadPoolExecutor(size, factory);
    }
}
