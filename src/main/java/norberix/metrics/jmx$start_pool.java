package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Starts the metric pool: every poll_period it updates the cf list, then fetches and sends node, table and Solr core metrics on its threads.
public final class jmx$start_pool extends AFunction {
    static final Var POOL = RT.var("norberix.metrics.jmx", "pool"), JMX_POOL_SHUTDOWN = RT.var("norberix.metrics.jmx", "jmx-pool-shutdown"),
        CREATE_JMX_POOL = RT.var("norberix.jmx", "create-jmx-pool"), UPDATE_CF_LIST = RT.var("norberix.metrics.jmx", "update-cf-list"),
        GENERIC_METRIC_HELPER = RT.var("norberix.metrics.jmx", "generic-metric-helper"), CF_METRIC_HELPER = RT.var("norberix.metrics.jmx", "cf-metric-helper"),
        GET_CURRENT_CF_LIST = RT.var("norberix.metrics.jmx", "get-current-cf-list"), GET_CURRENT_SOLR_CORES = RT.var("norberix.metrics.jmx", "get-current-solr-cores"),
        READ_AND_TRIM_CSV = RT.var("norberix.metrics.jmx", "read-and-trim-csv"), READ_AND_SPLIT_CSV = RT.var("norberix.metrics.jmx", "read-and-split-csv"),
        CORE_NAME_TO_BEAN_PATH = RT.var("norberix.enterprise.solr", "core-name-to-bean-path");
    /**
     * These conf keys are the settings maybe-restart-pool compares.
     */
    static final Keyword POLL_PERIOD = RT.keyword(null, "poll_period"), THREADS = RT.keyword(null, "jmx_metrics_threadpool_size"),
        JMX_HOST = RT.keyword(null, "jmx_host"), JMX_PORT = RT.keyword(null, "jmx_port"),
        IGNORED_KEYSPACES = RT.keyword(null, "metrics_ignored_keyspaces"), IGNORED_CFS = RT.keyword(null, "metrics_ignored_column_families"),
        IGNORED_CORES = RT.keyword(null, "metrics_ignored_solr_cores");
    /**
     * fetch-metric fills TABLE's two %s with ks and cf. TABLE + "ReadLatency" for ks1 and users
     * reads "...keyspace=ks1,scope=users,name=ReadLatency".
     */
    static final String TABLE = "org.apache.cassandra.metrics:type=Table,keyspace=%s,scope=%s,name=", POOLS = "org.apache.cassandra.metrics:type=ThreadPools,path=";
    /**
     * Divides by 1000 as a double, so 2500 becomes 2.5.
     */
    static final IFn TO_MS = new AFunction() { public Object invoke(Object micros) { return ((Number) micros).doubleValue() / 1000; } };
    // {storage-name mbean "Attribute[.item]" [ms]}: latencies are sent in ms
    static final Object NODE_METRICS = defs(new String[][] {
        {"heap-used", "java.lang:type=Memory", "HeapMemoryUsage.used"}, {"heap-committed", "java.lang:type=Memory", "HeapMemoryUsage.committed"},
        {"nonheap-used", "java.lang:type=Memory", "NonHeapMemoryUsage.used"}, {"data-load", "org.apache.cassandra.metrics:type=Storage,name=Load", "Count"},
        {"pending-compactions", "org.apache.cassandra.metrics:type=Compaction,name=PendingTasks", "Value"},
        {"completed-compactions", "org.apache.cassandra.metrics:type=Compaction,name=CompletedTasks", "Value"},
        {"read-ops", "org.apache.cassandra.metrics:type=ClientRequest,scope=Read,name=Latency", "Count"},
        {"write-ops", "org.apache.cassandra.metrics:type=ClientRequest,scope=Write,name=Latency", "Count"},
        {"read-latency", "org.apache.cassandra.metrics:type=ClientRequest,scope=Read,name=Latency", "Mean", "ms"},
        {"write-latency", "org.apache.cassandra.metrics:type=ClientRequest,scope=Write,name=Latency", "Mean", "ms"},
        {"pending-read-stage", POOLS + "request,scope=ReadStage,name=PendingTasks", "Value"},
        {"pending-mutation-stage", POOLS + "request,scope=MutationStage,name=PendingTasks", "Value"},
        {"pending-flushes", POOLS + "internal,scope=MemtableFlushWriter,name=PendingTasks", "Value"},
        {"native-clients", "org.apache.cassandra.metrics:type=Client,name=connectedNativeClients", "Value"},
        {"key-cache-hit-rate", "org.apache.cassandra.metrics:type=Cache,scope=KeyCache,name=HitRate", "Value"},
        {"row-cache-hit-rate", "org.apache.cassandra.metrics:type=Cache,scope=RowCache,name=HitRate", "Value"}});
    /**
     * Each entry's mbean is a format string, filled per [ks cf] pair.
     */
    static final Object CF_METRICS = defs(new String[][] {
        {"cf-read-ops", TABLE + "ReadLatency", "Count"}, {"cf-write-ops", TABLE + "WriteLatency", "Count"},
        {"cf-read-latency", TABLE + "ReadLatency", "Mean", "ms"}, {"cf-write-latency", TABLE + "WriteLatency", "Mean", "ms"},
        {"cf-live-disk-used", TABLE + "LiveDiskSpaceUsed", "Count"}, {"cf-total-disk-used", TABLE + "TotalDiskSpaceUsed", "Count"},
        {"cf-live-sstables", TABLE + "LiveSSTableCount", "Value"}, {"cf-pending-compactions", TABLE + "PendingCompactions", "Value"},
        {"cf-memtable-size", TABLE + "MemtableLiveDataSize", "Value"}, {"cf-memtable-columns", TABLE + "MemtableColumnsCount", "Value"},
        {"cf-bf-false-positives", TABLE + "BloomFilterFalsePositives", "Value"}, {"cf-bf-false-ratio", TABLE + "BloomFilterFalseRatio", "Value"},
        {"cf-max-partition-size", TABLE + "MaxPartitionSize", "Value"}, {"cf-mean-partition-size", TABLE + "MeanPartitionSize", "Value"},
        {"cf-keycache-hit-rate", TABLE + "KeyCacheHitRate", "Value"}, {"cf-rowcache-hits", TABLE + "RowCacheHit", "Count"},
        {"cf-rowcache-misses", TABLE + "RowCacheMiss", "Count"}});
    /**
     * The mbean here is a fn called with ks and cf. The path is a single keyword, so numDocs is
     * read as the attribute itself.
     */
    static final Object SOLR_METRICS = RT.vector(RT.mapUniqueKeys(jmx$fetch_metric.STORAGE_NAME, "solr-num-docs", jmx$fetch_metric.MBEAN, CORE_NAME_TO_BEAN_PATH,
        jmx$fetch_metric.PATH, RT.keyword(null, "numDocs")));

    /**
     * Builds one metric map per row. "HeapMemoryUsage.used" becomes the path [:HeapMemoryUsage
     * :used]. Any fourth column adds TO_MS; otherwise postprocess is nil.
     */
    static Object defs(String[][] rows) {
        PersistentVector v = PersistentVector.EMPTY;
        for (String[] r : rows) {
            PersistentVector path = PersistentVector.EMPTY;
            // Splitting on dots means an attribute name itself cannot contain a dot.
            for (String p : r[2].split("\\.")) path = path.cons(Keyword.intern(p));
            v = v.cons(RT.mapUniqueKeys(jmx$fetch_metric.STORAGE_NAME, r[0], jmx$fetch_metric.MBEAN, r[1], jmx$fetch_metric.PATH, path,
                jmx$fetch_metric.POSTPROCESS, r.length > 3 ? TO_MS : null));
        }
        return v;
    }

    public Object invoke(Object conf, Object metricSendFn) {
        // Any running pool is stopped first, so two never poll at once.
        stop();
        // Seconds between polls, 60 when unset.
        long period = RT.longCast(RT.get(conf, POLL_PERIOD, 60L));
        // One size, 4 by default, serves both the JMX pool and the executor.
        int threads = RT.intCast(RT.get(conf, THREADS, 4L));
        // create-jmx-pool returns [wrapper shutdown-fn].
        IPersistentVector jmxPool = (IPersistentVector) ((IFn) CREATE_JMX_POOL.getRawRoot()).invoke(threads, RT.keyword(null, "jmx-host"), RT.get(conf, JMX_HOST),
            RT.keyword(null, "jmx-port"), RT.get(conf, JMX_PORT));
        IFn wrapper = (IFn) jmxPool.nth(0);
        // The ignore lists are read once. Changing them needs a restart, which maybe-restart-pool
        // triggers.
        Object ignoredKs = ((IFn) READ_AND_TRIM_CSV.getRawRoot()).invoke(RT.get(conf, IGNORED_KEYSPACES)),
            ignoredCfs = ((IFn) READ_AND_SPLIT_CSV.getRawRoot()).invoke(RT.get(conf, IGNORED_CFS)),
            ignoredCores = ((IFn) READ_AND_SPLIT_CSV.getRawRoot()).invoke(RT.get(conf, IGNORED_CORES));
        // Daemon threads do not keep the JVM running after everything else ends.
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(threads, r -> {
            Thread t = new Thread(r, "jmx-metrics");
            t.setDaemon(true);
            return t;
        });
        // After shutdown, the pending periodic run is dropped instead of firing once more.
        exec.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        Runnable[] jobs = {
            () -> ((IFn) GENERIC_METRIC_HELPER.getRawRoot()).invoke(wrapper, NODE_METRICS, metricSendFn),
            () -> ((IFn) CF_METRIC_HELPER.getRawRoot()).invoke(wrapper, period, GET_CURRENT_CF_LIST.getRawRoot(), CF_METRICS, metricSendFn),
            () -> ((IFn) CF_METRIC_HELPER.getRawRoot()).invoke(wrapper, period, GET_CURRENT_SOLR_CORES.getRawRoot(), SOLR_METRICS, metricSendFn)};
        // The cf list is refreshed before the jobs are queued, so they read this round's list.
        // With fixed rate, an overrunning round delays the next rather than overlapping it. The
        // initial delay of 0 polls at once.
        exec.scheduleAtFixedRate(guard(() -> {
            wrapper.invoke(jmx$fetch_metric.thunk(() -> ((IFn) UPDATE_CF_LIST.getRawRoot()).invoke(ignoredKs, ignoredCfs, ignoredCores)));
            // The shutdown check keeps execute from throwing RejectedExecutionException after
            // stop().
            for (Runnable job : jobs) if (!exec.isShutdown()) exec.execute(guard(job));
        }), 0, period, TimeUnit.SECONDS);
        ((Atom) POOL.getRawRoot()).reset(exec);
        ((Atom) JMX_POOL_SHUTDOWN.getRawRoot()).reset(jmxPool.nth(1));
        jmx$fetch_metric.LOG.info("Started JMX metric collection every " + period + " s");
        return exec;
    }

    // A job that logs its failures (a scheduled job that throws is never run again).
    static Runnable guard(Runnable job) {
        return () -> {
            // Catching Throwable, Errors included, keeps the periodic task scheduled.
            try { job.run(); } catch (Throwable t) { jmx$fetch_metric.LOG.error("JMX metric collection failed: " + t, t); }
        };
    }

    // Stops the running pool, if any (queued jobs dropped, running ones let finish), and closes its JMX connections.
    static void stop() {
        // resetVals swaps in nil and returns the old value in one step, so a second stop() finds
        // nil and shuts nothing down twice.
        Object exec = ((Atom) POOL.getRawRoot()).resetVals(null).nth(0), shutdown = ((Atom) JMX_POOL_SHUTDOWN.getRawRoot()).resetVals(null).nth(0);
        // shutdown, not shutdownNow: running jobs are not interrupted.
        if (exec != null) ((ScheduledThreadPoolExecutor) exec).shutdown();
        if (shutdown != null) ((IFn) shutdown).invoke();
    }
}
