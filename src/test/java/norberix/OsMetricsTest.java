/*
 * Runs the macOS, Windows and default-disk metric code in the norberix.os namespaces from JUnit,
 * using the Clojure Java API, and checks the values it parses and sends. Tests that shell out
 * replace clojure.java.shell/sh with a runner that answers each command with canned text, so the
 * macOS and Windows parsers run on any host. The default-disk and collection tests instead read
 * the real machine's partitions and start real scheduled pools. Collected values reach the
 * assertions through small send functions that record each call in a map or a list.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.BeforeClass;
import org.junit.Test;

public class OsMetricsTest {
    /**
     * Holds a header, one link-level row per interface, and an address row for en0 whose error
     * columns are "-". The second sample raises en0's Ibytes by 100000 (2834587355 to 2834687355)
     * and its Obytes by 10000. So the expected rx delta is 100000 for en0 and 0 for lo0, whose
     * counters do not change.
     */
    static final String NETSTAT = "Name  Mtu   Network       Address            Ipkts Ierrs     Ibytes    Opkts Oerrs     Obytes  Coll\n"
            + "lo0   16384 <Link#1>                        105562     0   20939634   105562     0   20939634     0\n"
            + "en0   1500  <Link#4>    60:c5:47:0a:ca:9e  2537614     0 2834587355  1473286     0  180262341     0\n"
            + "en0   1500  192.168.1     192.168.1.101     2537614     -  2834587355  1473286     -  180262341     -\n";
    /**
     * The asserts expect free to be free plus speculative pages and cached to be file-backed plus
     * purgeable pages. Each is multiplied by the 4096-byte page size and divided by 1048576 to
     * give MB.
     */
    static final String VM_STAT_10_9 = "Mach Virtual Memory Statistics: (page size of 4096 bytes)\n"
            + "Pages free:                               62812.\nPages active:                           1459283.\n"
            + "Pages inactive:                          719937.\nPages speculative:                        40451.\n"
            + "Pages wired down:                        729812.\nPages purgeable:                          83212.\n"
            + "\"Translation faults\":                 381297531.\nFile-backed pages:                       572818.\n"
            + "Anonymous pages:                         1646402.\nPages occupied by compressor:            181829.\nPageouts:                                  48913.\n";
    /**
     * This layout has no file-backed or purgeable lines, and it ends with a line that is not a
     * page count. The 10.8 test expects inactive pages to be counted as cache instead.
     */
    static final String VM_STAT_10_8 = "Mach Virtual Memory Statistics: (page size of 4096 bytes)\n"
            + "Pages free:                          262144.\nPages active:                        1459283.\n"
            + "Pages inactive:                       524288.\nPages speculative:                     262144.\n"
            + "Pages wired down:                      729812.\nObject cache: 12 hits of 34 lookups (35% hit rate)\n";

    /**
     * The var is returned as an IFn, so each call uses the var's current root, including any
     * replacement installed by with-redefs-fn.
     */
    static IFn v(String ns, String name) { return Clojure.var(ns, name); }

    static Object read(String s) { return Clojure.read(s); }

    // A process runner printing each command's sample output (a command with several samples prints them in turn), like sh's {:out ...}.
    static IFn runner(Map<String, ArrayDeque<String>> outs) {
        // A required arity of 0 makes every argument arrive as one seq in doInvoke, which matches
        // how sh is called with a variable number of arguments.
        return new RestFn() {
            public int getRequiredArity() { return 0; }

            protected Object doInvoke(Object args) {
                // Arguments are joined with spaces and matched by prefix, so a command with extra
                // trailing flags still finds its sample. HashMap iteration order is unspecified,
                // so if two keys were prefixes of the same command, which one answers would not be
                // defined.
                String cmd = String.join(" ", (Iterable<String>) args);
                // While more than one sample is queued, poll removes the head, so repeated calls
                // see later samples. The last sample stays queued and peek returns it on every
                // later call. The exit code is always 0.
                for (Map.Entry<String, ArrayDeque<String>> e : outs.entrySet())
                    if (cmd.startsWith(e.getKey())) return RT.map(RT.keyword(null, "exit"), 0, RT.keyword(null, "out"), e.getValue().size() > 1 ? e.getValue().poll() : e.getValue().peek());
                // An unmatched command throws, so a collector that runs a command with no sample
                // makes the test fail.
                throw new IllegalArgumentException("no sample for " + cmd);
            }
        };
    }

    /**
     * with-redefs-fn replaces sh only while body runs and puts the old root back afterwards, even
     * if body throws. It returns body's result.
     */
    static Object withRunner(IFn runner, IFn body) {
        return v("clojure.core", "with-redefs-fn").invoke(RT.map(RT.var("clojure.java.shell", "sh"), runner), body);
    }

    static ArrayDeque<String> outs(String... samples) { ArrayDeque<String> d = new ArrayDeque<>(); for (String s : samples) d.add(s); return d; }

    /**
     * Looks up the per-device map sent under the metric keyword, then the device entry in it.
     * RT.get on null yields null, so a metric that was never sent also gives null.
     */
    static Object at(Map<Object, Object> sent, String metric, String device) { return RT.get(sent.get(RT.keyword(null, metric)), device); }

    @BeforeClass
    public static void load() {
        // Loads the namespaces once for the class; the var lookups in every test need them loaded.
        v("clojure.core", "require").invoke(read("norberix.os.collection"), read("norberix.os.default-disks"), read("norberix.os.win32-disks"));
    }

    @Test
    public void osxCollectorsSendParsedOutputOfEachCommand() {
        Map<String, ArrayDeque<String>> o = new HashMap<>();
        // The netstat sample is given twice, with higher byte counts the second time, so the
        // collector's two reads produce a nonzero delta for en0.
        o.put("netstat -ib", outs(NETSTAT, NETSTAT.replace("2834587355", "2834687355").replace("180262341", "180272341")));
        o.put("sysctl vm.loadavg", outs("vm.loadavg: { 1.52 1.68 1.71 }\n"));
        o.put("sysctl hw.memsize", outs("hw.memsize: 17179869184\n"));
        o.put("vm_stat", outs(VM_STAT_10_9));
        // The test expects cpu-idle to be the id column of the second row (95), not the first row
        // (91).
        o.put("iostat -C", outs("          disk0       cpu     load average\n    KB/t tps  MB/s  us sy id   1m   5m   15m\n"
                + "   24.17  12  0.28   6  3 91  1.52 1.68 1.71\n   16.00   2  0.03   3  2 95  1.52 1.68 1.71\n"));
        // The test expects 2 transfers per second for disk0, taken from the second row. disk1 has
        // no partition in the df sample, so nothing is expected for it.
        o.put("iostat -d", outs("              disk0               disk1\n    KB/t  tps  MB/s     KB/t  tps  MB/s\n"
                + "   22.50   10  0.22    20.20    5  0.10\n    4.00    2  0.01    64.00    1  0.06\n"));
        // Only /dev/disk0s2 is expected in disk-free, so the devfs and "map -hosts" rows are
        // excluded. Its Available value of 174941744 KB divided by 1024 gives MB.
        o.put("df -k", outs("Filesystem    1024-blocks      Used Available Capacity  iused    ifree %iused  Mounted on\n"
                + "/dev/disk0s2    487546976 312349232 174941744    65% 78151306 43735436   64%   /\n"
                + "devfs                 190       190         0   100%      658        0  100%   /dev\n"
                + "map -hosts              0         0         0   100%        0        0  100%   /net\n"));
        Map<Object, Object> sent = new HashMap<>();
        // Records only the latest value per metric key; a later send under the same key overwrites
        // the earlier one.
        IFn send = new AFunction() { public Object invoke(Object k, Object val) { sent.put(k, val); return null; } };
        withRunner(runner(o), new AFunction() {
            public Object invoke() {
                // The returned map holds :long and :short collections of no-argument functions.
                // The loop runs each :long one, then each :short one, once each, inside the
                // redefinition so they all see the canned outputs.
                Object c = v("norberix.os.osx-metrics", "collectors").invoke(send, 1L, null);
                for (ISeq s = RT.seq(v("clojure.core", "concat").invoke(RT.get(c, RT.keyword(null, "long")), RT.get(c, RT.keyword(null, "short")))); s != null; s = s.next())
                    ((IFn) s.first()).invoke();
                return null;
            }
        });
        assertEquals(95.0, sent.get(RT.keyword(null, "cpu-idle")));
        assertEquals(1.52, sent.get(RT.keyword(null, "load-1")));
        // 17179869184 bytes / 1048576 = 16384 MB.
        assertEquals(16384.0, sent.get(RT.keyword(null, "memory-total")));
        assertEquals((62812 + 40451) * 4096.0 / 1048576, (Double) sent.get(RT.keyword(null, "memory-free")), 1e-9);
        assertEquals((572818 + 83212) * 4096.0 / 1048576, (Double) sent.get(RT.keyword(null, "memory-cached")), 1e-9);
        assertEquals(100000.0, at(sent, "net-rx-bytes", "en0"));
        assertEquals(0.0, at(sent, "net-rx-bytes", "lo0"));
        assertEquals(174941744 / 1024.0, at(sent, "disk-free", "/dev/disk0s2"));
        assertEquals(1, RT.count(sent.get(RT.keyword(null, "disk-free"))));
        assertEquals(2.0, at(sent, "disk-transfers-per-sec", "disk0"));
        assertNull("disk1 holds no mounted partition", at(sent, "disk-transfers-per-sec", "disk1"));
        assertEquals(4L, v("norberix.os.osx-metrics", "get-threadpool-size").invoke());
    }

    @Test
    public void osx108MemoryCountsInactivePagesAsCache() {
        // parse-mem-stats takes an array of lines: the hw.memsize line first, then the vm_stat
        // lines.
        Object m = v("norberix.os.osx-metrics", "parse-mem-stats").invoke(("hw.memsize: 8589934592\n" + VM_STAT_10_8).split("\n"));
        // Traced: total is 8589934592 / 1048576 = 8192. Free is (262144 free + 262144 speculative)
        // × 4096 / 1048576 = 2048. Cached is 524288 inactive × 4096 / 1048576 = 2048. Used is 8192
        // − 2048 − 2048 = 4096.
        assertEquals(read("{:memory-total 8192.0 :memory-free 2048.0 :memory-cached 2048.0 :memory-used 4096.0}"), m);
    }

    @Test
    public void netDiffSkipsNewInterfacesAndResetCounters() {
        // Old counters come first and new ones second. en0 rx goes 100 to 150, giving 50. tx drops
        // from 900 to 20 and is expected as 0, not −880. en1 is missing from the old map, so it is
        // left out of the result.
        Object diff = v("norberix.os.osx-metrics", "diff-net-stats").invoke(read("{\"en0\" {:net-rx-bytes 100 :net-tx-bytes 900}}"),
                read("{\"en0\" {:net-rx-bytes 150 :net-tx-bytes 20} \"en1\" {:net-rx-bytes 5 :net-tx-bytes 5}}"));
        assertEquals(read("{\"en0\" {:net-rx-bytes 50 :net-tx-bytes 0}}"), diff);
    }

    @Test
    public void partitionAndDeviceOfARealFolder() throws Exception {
        // Creates a real directory so get-partition resolves an actual mount. deleteOnExit removes
        // it because it stays empty.
        File dir = Files.createTempDirectory("data").toFile();
        dir.deleteOnExit();
        Object partition = v("norberix.os.default-disks", "get-partition").invoke(dir.getPath());
        Object device = v("norberix.os.default-disks", "get-device").invoke(partition);
        assertTrue(partition + " mounted", ((java.util.List) v("norberix.os.default-disks", "get-all-partitions").invoke()).contains(partition));
        // The device name must exist under /sys/class/block, so this test expects a Linux host.
        assertTrue(device + " is a block device", new File("/sys/class/block/" + device).exists());
        assertTrue(((java.util.List) v("norberix.os.default-disks", "get-all-devices").invoke()).contains(device));
        // A path on no existing mount gives null rather than the root partition.
        assertNull(v("norberix.os.default-disks", "get-partition").invoke("/nonexistent/data"));
    }

    @Test
    public void win32DiskMapFromTypeperfAndWmic() {
        Map<String, ArrayDeque<String>> o = new HashMap<>();
        // The CSV header names the PhysicalDisk instances "0 C: D:", "1 E:" and "_Total", followed
        // by one data row and typeperf's status lines. The expected disk map keys each disk number
        // to its drive letters and leaves out _Total.
        o.put("typeperf -si 1 -sc 1 \\PhysicalDisk(*)\\% Idle Time", outs("\r\n\"(PDH-CSV 4.0)\",\"\\\\WIN-NODE1\\PhysicalDisk(0 C: D:)\\% Idle Time\","
                + "\"\\\\WIN-NODE1\\PhysicalDisk(1 E:)\\% Idle Time\",\"\\\\WIN-NODE1\\PhysicalDisk(_Total)\\% Idle Time\"\r\n"
                + "\"05/14/2014 10:12:03.417\",\"97.351466\",\"99.873122\",\"98.612294\"\r\nExiting, please wait...\r\nThe command completed successfully.\r\n"));
        // The wmic sample ends each line with \r\r\n and pads names with spaces; the expected
        // partitions are the trimmed letters C:, D: and E:.
        o.put("wmic logicaldisk where drivetype=3 get name", outs("Name  \r\r\nC:    \r\r\nD:    \r\r\nE:    \r\r\n\r\r\n"));
        Object[] got = new Object[3];
        withRunner(runner(o), new AFunction() {
            public Object invoke() {
                got[0] = v("norberix.os.win32-disks", "get-disk-map").invoke();
                // A lower-case e: path still maps to the E: partition, and so to disk "1".
                got[1] = v("norberix.os.win32-disks", "get-device").invoke(v("norberix.os.win32-disks", "get-partition").invoke("e:\\cassandra\\data"));
                got[2] = v("norberix.os.win32-disks", "get-all-partitions").invoke();
                return null;
            }
        });
        assertEquals(read("{\"0\" [\"C:\" \"D:\"] \"1\" [\"E:\"]}"), got[0]);
        assertEquals("1", got[1]);
        assertEquals(read("[\"C:\" \"D:\" \"E:\"]"), got[2]);
        // csv->map takes the header line and a value line. It drops the timestamp column, keys
        // each counter by the last segment of its path, and parses the value as a double, so
        // "2048.000000" becomes 2048.0.
        assertEquals(read("{\"Available MBytes\" 2048.0}"), v("norberix.util.win32-util", "csv->map").invoke(
                new String[] { "\"(PDH-CSV 4.0)\",\"\\\\H\\Memory\\Available MBytes\"", "\"05/14/2014 10:12:03.417\",\"2048.000000\"" }, false));
    }

    @Test
    public void collectionRunsDefaultCollectorsAndStopsWhenDisabled() throws Exception {
        Object conf = read("{:metrics_enabled 1 :poll_period 1 :disk_usage_update_period 1}");
        // A CopyOnWriteArrayList is used because send is called from pool threads while the test
        // thread reads and streams the list.
        java.util.List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        IFn send = new AFunction() { public Object invoke(Object m) { sent.add(m); return null; } };
        ScheduledThreadPoolExecutor pool = (ScheduledThreadPoolExecutor) v("norberix.os.collection", "start-os-stat-collection").invoke(send, conf);
        ScheduledThreadPoolExecutor disks = (ScheduledThreadPoolExecutor) v("norberix.os.collection", "start-disk-usage-collection").invoke(send, conf);
        try {
            assertFalse(pool.isShutdown());
            assertEquals(1, pool.getCorePoolSize());
            // The 300 ms sleep gives the disk-usage task time to run at least once. The assert
            // then needs some message with a Double disk-free under "/", so the host must have a
            // mount at "/".
            Thread.sleep(300);
            assertTrue(sent + "", sent.stream().anyMatch(m -> RT.get(RT.get(m, "disk-free"), "/") instanceof Double));
            // With an unchanged conf, maybe-restart-pool returns nil and the pool stays up.
            // Setting metrics_enabled to 0 also returns nil, but it shuts down the pool started by
            // start-os-stat-collection.
            assertNull(v("norberix.os.collection", "maybe-restart-pool").invoke(conf, conf));
            // The disks pool is not covered by maybe-restart-pool here, so the finally block shuts
            // it down even when an assert fails.
            assertNull(v("norberix.os.collection", "maybe-restart-pool").invoke(conf, RT.assoc(conf, RT.keyword(null, "metrics_enabled"), 0L)));
            assertTrue(pool.isShutdown());
        } finally { disks.shutdownNow(); }
    }
}
