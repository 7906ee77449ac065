/*
 * Starts and stops JMX metric collection and catches every sent map in the shared sent list
 * through capture. The per-table metrics are checked against a keyspace created over CQL. conf
 * reads the current config, sets a poll period of 1, ignores the system keyspaces, and overlays
 * any extra pairs. After each test, maybe-restart-pool moves from that config to a disabled one
 * and sent is cleared. latest scans sent from newest to oldest, and await polls a condition for up
 * to 150 × 200 ms = 30 s.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Session;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.metrics.jmx against the Cassandra node (JMX 127.0.0.1:7199, CQL 9042).
public class MetricsJmxTest {
    /**
     * Copy-on-write, so the test thread can scan the list while sends keep appending to it.
     */
    static final List<Map<?, ?>> sent = new CopyOnWriteArrayList<>();
    static final IFn capture = new AFn() { public Object invoke(Object m) { sent.add((Map<?, ?>) m); return true; } };

    static IFn v(String f) { return Clojure.var("norberix.metrics.jmx", f); }

    static Keyword kw(String k) { return Keyword.intern(k); }

    static void cql(String... qs) {
        // Opens a fresh connection per call, runs the statements in order, and closes both the
        // session and the cluster.
        try (Cluster c = Cluster.builder().addContactPoint("127.0.0.1").build(); Session s = c.connect()) { for (String q : qs) s.execute(q); }
    }

    static Object wrap(Supplier<Object> body) { return Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFn() { public Object invoke() { return body.get(); } }); }

    static Object conf(Object... kvs) {
        // Derefs the config var to its atom, then the atom to the current map.
        Object c = ((IDeref) ((IDeref) Clojure.var("norberix.conf", "config")).deref()).deref();
        // The ignored list mixes ", " and "," separators, so parsing of spaced entries is
        // exercised.
        c = RT.assoc(RT.assoc(c, kw("poll_period"), 1L), kw("metrics_ignored_keyspaces"), "system, system_schema,system_auth,system_distributed,system_traces");
        for (int i = 0; i < kvs.length; i += 2) c = RT.assoc(c, kvs[i], kvs[i + 1]);
        return c;
    }

    static Object latest(String key) {
        // Keys are "keyspace.table.metric" for table metrics or a plain name such as heap-used;
        // the newest map holding the key wins.
        for (int i = sent.size() - 1; i >= 0; i--) { Object x = ((Map<?, ?>) sent.get(i).get(kw("metrics"))).get(key); if (x != null) return x; }
        return null;
    }

    static void await(Supplier<Boolean> cond) throws InterruptedException {
        // The last check repeats the condition so a timeout fails with an assertion rather than
        // returning silently.
        for (int i = 0; i < 150 && !cond.get(); i++) Thread.sleep(200);
        assertTrue(cond.get());
    }

    @BeforeClass public static void setUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.metrics.jmx"));
        // t3 is dropped up front so the first test can create it later and watch collection pick
        // it up.
        cql("CREATE KEYSPACE IF NOT EXISTS norberix_metrics WITH replication = {'class':'SimpleStrategy','replication_factor':1}",
            "CREATE TABLE IF NOT EXISTS norberix_metrics.t1 (k int PRIMARY KEY, v text)", "CREATE TABLE IF NOT EXISTS norberix_metrics.t2 (k int PRIMARY KEY, v text)",
            "DROP TABLE IF EXISTS norberix_metrics.t3", "INSERT INTO norberix_metrics.t1 (k) VALUES (1)", "INSERT INTO norberix_metrics.t2 (k) VALUES (1)");
    }

    @After public void stop() {
        // Moving from the current config to one with metrics_enabled 0 stops whatever pool is
        // running.
        v("maybe-restart-pool").invoke(capture, conf(), conf(kw("metrics_enabled"), 0L));
        sent.clear();
    }

    @Test public void sendsTableMetricsThatFollowWritesAndNewTables() throws Exception {
        assertNotNull(v("start-jmx-metric-collection").invoke(capture, conf()));
        await(() -> latest("norberix_metrics.t1.cf-write-ops") != null && latest("norberix_metrics.t2.cf-write-ops") != null && latest("heap-used") != null);
        long before = (Long) latest("norberix_metrics.t1.cf-write-ops");
        cql("INSERT INTO norberix_metrics.t1 (k) VALUES (2)", "INSERT INTO norberix_metrics.t1 (k) VALUES (3)", "CREATE TABLE norberix_metrics.t3 (k int PRIMARY KEY)");
        // Two more inserts must raise t1's write count by at least 2 over the earlier reading.
        await(() -> (Long) latest("norberix_metrics.t1.cf-write-ops") >= before + 2);
        await(() -> latest("norberix_metrics.t3.cf-live-sstables") != null);
        assertTrue(sent.get(0).get(kw("timestamp")) instanceof Long);
    }

    @Test public void disabledSendsNothing() throws Exception {
        // With metrics disabled, start returns null, nothing is sent over 2.5 s despite the 1-unit
        // poll period, and the pool atom stays empty.
        assertNull(v("start-jmx-metric-collection").invoke(capture, conf(kw("metrics_enabled"), 0L)));
        Thread.sleep(2500);
        assertTrue(sent.isEmpty());
        assertNull(((IDeref) ((IDeref) v("pool")).deref()).deref());
    }

    @Test public void cfListLeavesOutIgnoredKeyspacesAndTables() {
        // Entries are trimmed, blank ones dropped, and each is split at the dot into a keyspace
        // and table pair.
        Object ignoredCfs = v("read-and-split-csv").invoke(" norberix_metrics.t2 , ");
        assertEquals(RT.vector(RT.vector("norberix_metrics", "t2")), ignoredCfs);
        // The list excludes the ignored keyspaces and tables and also becomes what
        // get-current-cf-list returns.
        List<?> list = (List<?>) wrap(() -> v("update-cf-list").invoke(v("read-and-trim-csv").invoke("system, system_schema"), ignoredCfs, null));
        assertTrue(list.contains(RT.vector("norberix_metrics", "t1")));
        assertFalse(list.contains(RT.vector("norberix_metrics", "t2")));
        assertFalse(list.stream().anyMatch(p -> ((List<?>) p).get(0).equals("system")));
        assertEquals(list, v("get-current-cf-list").invoke());
    }

    @Test public void fetchFollowsPathPostprocessesAndDropsNaN() {
        Object heap = RT.map(kw("mbean"), "java.lang:type=Memory", kw("path"), RT.vector(kw("HeapMemoryUsage"), kw("used")), kw("postprocess"), Clojure.var("clojure.core", "-"));
        // The path walks HeapMemoryUsage to used, and postprocess "-" negates it, so the result is
        // below zero.
        assertTrue((Long) wrap(() -> v("fetch-metric").invoke(heap)) < 0);
        // The %s placeholders are filled in order with the keyspace and table arguments.
        Object writes = RT.map(kw("mbean"), "org.apache.cassandra.metrics:type=Table,keyspace=%s,scope=%s,name=WriteLatency", kw("path"), kw("Count"));
        assertTrue((Long) wrap(() -> v("fetch-metric").invoke(writes, "norberix_metrics", "t1")) > 0);
        // A NaN reading is dropped, so fetch-metric returns null.
        assertNull(wrap(() -> v("fetch-metric").invoke(RT.map(kw("mbean"), "org.apache.cassandra.metrics:type=Cache,scope=RowCache,name=HitRate", kw("path"), kw("Value")))));
    }

    @Test public void sendWithTimeFlattensTableMetrics() {
        ((IFn) v("metric-send-with-time").invoke(capture)).invoke(RT.map(RT.vector("norberix_metrics", "t1"), RT.map("cf-write-ops", 3L), "heap-used", 5L));
        assertEquals(RT.map("norberix_metrics.t1.cf-write-ops", 3L, "heap-used", 5L), sent.get(0).get(kw("metrics")));
    }
}
