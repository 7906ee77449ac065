/*
 * Loads norberix.os.default-metrics: makes it the current namespace, registers it, and binds nine
 * vars with source-position metadata. Five zero-argument stats functions and get-threadpool-size
 * get function objects. long-collectors and short-collectors are bound to the empty persistent
 * vector, and collectors gets a three-argument function whose doc says it returns {:long [...]
 * :short [...]}. The static initializer runs initConstants, pushes the *ns* and loader bindings,
 * calls load, and pops the bindings in finally.
 */
package norberix.os;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class default_metrics__init {
    public static Var inNsVar;
    public static AFn metricsNs;
    public static AFn clojureCoreNs;
    public static Var getNetworkInterfacesVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    /**
     * Column value 1, shared by every metadata map in this class, where the other two loaders use
     * 3.
     */
    public static Object column1;
    public static Keyword lineKey;
    public static Object line5;
    public static Keyword arglistsKey;
    public static Object getNetworkInterfacesArglists;
    public static AFn getNetworkInterfacesMeta;
    public static Var getDiskSpaceStatsVar;
    public static Object line8;
    public static Object getDiskSpaceStatsArglists;
    public static AFn getDiskSpaceStatsMeta;
    public static Var getCpuStatsVar;
    public static Object line9;
    public static Object getCpuStatsArglists;
    public static AFn getCpuStatsMeta;
    public static Var getMemStatsVar;
    public static Object line10;
    public static Object getMemStatsArglists;
    public static AFn getMemStatsMeta;
    public static Var getIostatsVar;
    public static Object line11;
    public static Object getIostatsArglists;
    public static AFn getIostatsMeta;
    /**
     * Unlike the function vars, long-collectors and short-collectors hold data; load binds both
     * roots to the empty vector.
     */
    public static Var longCollectorsVar;
    public static Object line13;
    public static AFn longCollectorsMeta;
    public static Var shortCollectorsVar;
    public static Object line14;
    public static AFn shortCollectorsMeta;
    /**
     * get-threadpool-size takes no arguments, like the five stats functions declared above it.
     */
    public static Var getThreadpoolSizeVar;
    public static Object line16;
    public static Object getThreadpoolSizeArglists;
    public static AFn getThreadpoolSizeMeta;
    /**
     * The only var here with more than zero parameters: send-metric, period and threadpool.
     */
    public static Var collectorsVar;
    public static Object line18;
    public static Object collectorsArglists;
    public static Keyword docKey;
    public static AFn collectorsMeta;

    static {
        // initConstants must finish first; load and the push below both read the fields it fills.
        try {
            initConstants();
            // *ns* has to be thread-bound for in-ns inside load to change it.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norberix.os.default_metrics__init").getClassLoader());
            try {
                load();
            } finally {
                // Restores the calling thread's bindings whether load returns or throws.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Failures leave through rethrow unwrapped and abort initialization of this class.
            throw rethrow(t);
        }
    }

    public static void load() {
        // in-ns runs before the loading function and the registration, so both see this namespace
        // as current; vars are bound only afterwards.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(metricsNs);
            ((IFn)new default_metrics$loading__4910__auto__()).invoke();
            // Skipped only for clojure.core; this namespace always takes the transaction.
            if (!((Symbol)metricsNs).equals(clojureCoreNs)) {
                // Runs the callable in an STM transaction, which may retry it on conflict.
                LockingTransaction.runInTransaction((Callable)new default_metrics$fn__11175());
            }
            // Each var gets its metadata, then its root; setMeta replaces whatever metadata the
            // var had.
            getNetworkInterfacesVar.setMeta((IPersistentMap)getNetworkInterfacesMeta);
            getNetworkInterfacesVar.bindRoot(new default_metrics$get_network_interfaces());
            getDiskSpaceStatsVar.setMeta((IPersistentMap)getDiskSpaceStatsMeta);
            getDiskSpaceStatsVar.bindRoot(new default_metrics$get_disk_space_stats());
            getCpuStatsVar.setMeta((IPersistentMap)getCpuStatsMeta);
            getCpuStatsVar.bindRoot(new default_metrics$get_cpu_stats());
            getMemStatsVar.setMeta((IPersistentMap)getMemStatsMeta);
            getMemStatsVar.bindRoot(new default_metrics$get_mem_stats());
            getIostatsVar.setMeta((IPersistentMap)getIostatsMeta);
            getIostatsVar.bindRoot(new default_metrics$get_iostats());
            longCollectorsVar.setMeta((IPersistentMap)longCollectorsMeta);
            // PersistentVector.EMPTY is the shared immutable empty vector, so long-collectors
            // starts with zero entries; conj on it returns a new vector and leaves the root
            // unchanged.
            longCollectorsVar.bindRoot(PersistentVector.EMPTY);
            shortCollectorsVar.setMeta((IPersistentMap)shortCollectorsMeta);
            // Bound to the same EMPTY instance as long-collectors; both roots are the identical
            // object, which cannot change because the vector is immutable.
            shortCollectorsVar.bindRoot(PersistentVector.EMPTY);
            getThreadpoolSizeVar.setMeta((IPersistentMap)getThreadpoolSizeMeta);
            // get-threadpool-size gets a function object like the stats functions before it.
            getThreadpoolSizeVar.bindRoot(new default_metrics$get_threadpool_size());
            collectorsVar.setMeta((IPersistentMap)collectorsMeta);
            // Bound last; nothing earlier in load reads collectors.
            collectorsVar.bindRoot(new default_metrics$collectors());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast lets checked throwables pass unwrapped; the RuntimeException return type
        // exists only so callers can write throw rethrow(t).
        throw (T)thrown;
    }

    public static void initConstants() {
        // RT.var creates the namespace and var when missing, so all vars can be interned here
        // before load switches namespaces.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        metricsNs = (AFn)Symbol.intern(null, "norberix.os.default-metrics");
        clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
        getNetworkInterfacesVar = (Var)RT.var("norberix.os.default-metrics", "get-network-interfaces");
        fileKey = (Keyword)RT.keyword(null, "file");
        columnKey = (Keyword)RT.keyword(null, "column");
        column1 = 1;
        lineKey = (Keyword)RT.keyword(null, "line");
        line5 = 5;
        arglistsKey = (Keyword)RT.keyword(null, "arglists");
        // Zero-argument arglist; the same shape is built separately for each of the five stats
        // functions and get-threadpool-size.
        getNetworkInterfacesArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getNetworkInterfacesMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line5, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        getDiskSpaceStatsVar = (Var)RT.var("norberix.os.default-metrics", "get-disk-space-stats");
        line8 = 8;
        getDiskSpaceStatsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getDiskSpaceStatsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line8, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        getCpuStatsVar = (Var)RT.var("norberix.os.default-metrics", "get-cpu-stats");
        line9 = 9;
        getCpuStatsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getCpuStatsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line9, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        getMemStatsVar = (Var)RT.var("norberix.os.default-metrics", "get-mem-stats");
        line10 = 10;
        getMemStatsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getMemStatsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line10, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        getIostatsVar = (Var)RT.var("norberix.os.default-metrics", "get-iostats");
        line11 = 11;
        getIostatsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getIostatsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line11, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        longCollectorsVar = (Var)RT.var("norberix.os.default-metrics", "long-collectors");
        line13 = 13;
        // No :arglists key, matching a var whose root is data rather than a function.
        longCollectorsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line13, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        shortCollectorsVar = (Var)RT.var("norberix.os.default-metrics", "short-collectors");
        line14 = 14;
        shortCollectorsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line14, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        getThreadpoolSizeVar = (Var)RT.var("norberix.os.default-metrics", "get-threadpool-size");
        line16 = 16;
        getThreadpoolSizeArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
        getThreadpoolSizeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0]))), RT.keyword(null, "column"), column1, RT.keyword(null, "line"), line16, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
        collectorsVar = (Var)RT.var("norberix.os.default-metrics", "collectors");
        line18 = 18;
        // One arity with three parameters, in the order send-metric, period, threadpool.
        collectorsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "send-metric"), Symbol.intern(null, "period"), Symbol.intern(null, "threadpool") })));
        docKey = (Keyword)RT.keyword(null, "doc");
        // The :doc string is stored verbatim, including the newline and three-space indent before
        // the example map.
        collectorsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern(null, "send-metric"), Symbol.intern(null, "period"), Symbol.intern(null, "threadpool") }))), RT.keyword(null, "column"), column1, RT.keyword(null, "doc"), "Returns a map of long and short collector functions like\n   {:long [f1 f2 f3] :short [f4 f5 f6]}", RT.keyword(null, "line"), line18, RT.keyword(null, "file"), "norberix/os/default_metrics.clj" });
    }
}
