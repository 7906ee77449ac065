/*
 * Loads norberix.os.linux-metrics when this class is initialised: it builds the constants, pushes
 * namespace and loader bindings, switches into the namespace, runs its setup, registers it in
 * *loaded-libs* and defines sendmap.
 */
package norberix.os;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class linux_metrics__init {
    public static Var inNsVar;
    public static AFn linuxMetricsNs;
    public static AFn clojureCoreNs;
    public static Var sendmapVar;
    public static AFn sendmapMeta;

    static {
        try {
            // initConstants must run first, since load reads every static field it sets.
            initConstants();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.os.linux_metrics__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the namespace and loader bindings pushed above, even when load fails.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // The JVM wraps a non-Error throwable from a static initializer in
            // ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(linuxMetricsNs);
            ((IFn)new linux_metrics$loading__4910__auto__()).invoke();
            // The two constant symbols differ, so registration runs, inside runInTransaction
            // because commute needs a transaction.
            if (!((Symbol)linuxMetricsNs).equals(clojureCoreNs)) {
                LockingTransaction.runInTransaction((Callable)new linux_metrics$fn__10933());
            }
            // The metadata lists both arities, [metrics] and [sendf metrics], matching sendmap's
            // two invoke overloads.
            sendmapVar.setMeta((IPersistentMap)sendmapMeta);
            sendmapVar.bindRoot(new linux_metrics$sendmap());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the return type
        // only lets callers write throw rethrow(t).
        throw (T)thrown;
    }

    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        linuxMetricsNs = (AFn)Symbol.intern(null, "norberix.os.linux-metrics");
        clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
        sendmapVar = (Var)RT.var("norberix.os.linux-metrics", "sendmap");
        sendmapMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "metrics") }), RT.vector(new Object[] { Symbol.intern(null, "sendf"), Symbol.intern(null, "metrics") }))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Sends each entry of a metric map {metric-name value} with sendf\n   (by default norberix.os.collection/send-metric).", RT.keyword(null, "line"), 14, RT.keyword(null, "file"), "norberix/os/linux_metrics.clj" });
    }
}
