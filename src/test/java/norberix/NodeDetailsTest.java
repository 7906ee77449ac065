/*
 * Tests node detail collection in four parts. Changed values go out through
 * send-values-with-caching. A short live collection against the node has its sent messages merged
 * into one map. EC2 metadata is read from a loopback HTTP server. Text parsers handle release info
 * and compaction or drain progress. call applies any var in a namespace to its arguments. capture
 * returns a function that records each message into the instance list sent and returns a fixed
 * result, which the caching code treats as the send outcome.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.BeforeClass;
import org.junit.Test;

public class NodeDetailsTest {
    static final String N = "norberix.nodedetails", M = "norberix.nodedetails.machine-info";
    /**
     * An instance field, so each test method starts with an empty list.
     */
    final List<Object> sent = new ArrayList<>();

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(N)); }

    static Object call(String ns, String f, Object... args) { return ((IFn) Clojure.var(ns, f)).applyTo(RT.seq(args)); }

    static Object k(String name) { return RT.keyword(null, name); }

    IFn capture(Object result) {
        return new AFunction() { public Object invoke(Object m) { sent.add(m); return result; } };
    }

    @Test
    public void sendValuesWithCachingSendsOnlyChanges() {
        // The first send reports failure, so nothing is cached and the next call must send both
        // values again.
        RT.var(N, "send-values").bindRoot(capture(false));
        call(N, "send-values-with-caching", Clojure.read("{:t-a 1 :t-b 2}"), true);
        RT.var(N, "send-values").bindRoot(capture(true));
        assertEquals(2, RT.count(call(N, "send-values-with-caching", Clojure.read("{:t-a 1 :t-b 2}"), true)));
        // Only t-b changed, so a single triple is sent, and its third element is the new value 3.
        Object changed = call(N, "send-values-with-caching", Clojure.read("{:t-a 1 :t-b 3}"), true);
        assertEquals(1, RT.count(changed));
        assertEquals(3L, RT.nth(RT.first(changed), 2));
        // Unchanged values send nothing and return null; passing false bypasses the cache and
        // sends both.
        assertNull(call(N, "send-values-with-caching", Clojure.read("{:t-a 1 :t-b 3}"), true));
        assertEquals(2, RT.count(call(N, "send-values-with-caching", Clojure.read("{:t-a 1 :t-b 3}"), false)));
        // Four captures: the failed first send, the full resend, the single change, and the
        // uncached send.
        assertEquals(4, sent.size());
    }

    @Test
    public void detailsGatheredAgainstNode() throws Exception {
        // Intervals of 1 let several rounds finish within the 3 s sleep; the ec2 host is one where
        // lookups fail here, so ec2 ends up falsy.
        Object conf = Clojure.read("{:realtime_interval 1 :shorttime_interval 1 :longtime_interval 60 :local_interface \"127.0.0.1\" :ec2_metadata_api_host \"127.0.0.1:9\"}");
        call(N, "start-nodedetail-collection", capture(true), conf);
        Thread.sleep(3000);
        ((ExecutorService) ((Atom) RT.var(N, "pool").getRawRoot()).deref()).shutdownNow();
        ((IFn) ((Atom) RT.var(N, "jmx-pool-shutdown").getRawRoot()).deref()).invoke();
        Object all = RT.map();
        // Each message is a list of triples whose second and third items are the key and value;
        // later messages overwrite earlier keys.
        for (Object m : new ArrayList<>(sent)) for (Object t : (List<?>) m) all = RT.assoc(all, RT.nth(t, 1), RT.nth(t, 2));
        assertTrue(RT.get(RT.get(all, k("versions")), k("cassandra")).toString().startsWith("5."));
        assertNotNull(RT.get(all, k("host_id")));
        assertEquals("Linux", RT.get(RT.get(all, k("machine_info")), k("os")));
        assertNotNull(RT.get(RT.get(RT.get(all, k("disk_info")), k("devices")), k("commitlog")));
        assertNotNull(RT.get(RT.get(all, k("tpstats")), "ReadStage"));
        assertNotNull(RT.get(all, k("tasks")));
        assertFalse(RT.booleanCast(RT.get(all, k("ec2"))));
        // get-table-metrics needs a JMX connection, so it runs inside jmx-wrap.
        Object table = RT.var("norberix.jmx", "jmx-wrap").invoke(new AFunction() {
            public Object invoke() { return NodeDetailsTest.call(N, "get-table-metrics", "system", "local"); }
        });
        assertTrue(RT.longCast(RT.get(table, k("sstables"))) >= 0);
    }

    @Test
    public void ec2MetadataFromLoopbackAndAbsentWhenNothingListens() throws Exception {
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/latest/meta-data/instance-type", ex -> {
            // The declared length 8 is the byte count of "m5.large".
            ex.sendResponseHeaders(200, 8);
            ex.getResponseBody().write("m5.large".getBytes());
            ex.close();
        });
        srv.start();
        Object wanted = Clojure.read("{:instance_type \"instance-type\" :ami_id \"ami-id\"}");
        try {
            Object conf = RT.map(k("ec2_metadata_api_host"), "127.0.0.1:" + srv.getAddress().getPort());
            // Only instance-type is served, so ami_id is left out of the result.
            assertEquals(RT.map(k("instance_type"), "m5.large"), call(N, "get-ec2-metadata", wanted, conf));
        } finally { srv.stop(0); }
        int closed;
        // The port is freed when the socket closes, so nothing listens there and the lookup
        // returns null.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        assertNull(call(N, "get-ec2-metadata", wanted, RT.map(k("ec2_metadata_api_host"), "127.0.0.1:" + closed)));
    }

    @Test
    public void releaseParsing() {
        // Results are [name version codename], with nulls where the text holds only a version.
        assertEquals(RT.vector("CentOS", "6.5", "Final"), call(M, "parse-release", "CentOS release 6.5 (Final)"));
        assertEquals(RT.vector("Fedora", "20", "Heisenbug"), call(M, "parse-release", "Fedora 20 (Heisenbug)"));
        assertEquals(RT.vector(null, "12.15", null), call(M, "parse-release", "12.15"));
        // Both lsb_release "Key:\tvalue" lines and os-release KEY=VALUE lines are accepted.
        assertEquals(RT.vector("Ubuntu", "14.04", "trusty"), call(M, "parse-deb-release", RT.vector("Distributor ID:\tUbuntu", "Description:\tUbuntu 14.04 LTS", "Release:\t14.04", "Codename:\ttrusty")));
        assertEquals(RT.vector("Debian GNU/Linux", "12", "bookworm"), call(M, "parse-deb-release", RT.vector("NAME=\"Debian GNU/Linux\"", "VERSION_ID=\"12\"", "VERSION_CODENAME=bookworm")));
    }

    @Test
    public void compactionAndDrainProgress() {
        String t = "norberix.nodedetails.tasks";
        // 25 of 100 bytes gives 0.25, keyed by the compaction type and "ks.t".
        assertEquals(RT.map("Major compaction: ks.t", 0.25), call(t, "parse-compaction-info", "Major compaction(dc27-31, 25 / 100 bytes)@8b91-01(ks, t)"));
        // Validation is reported as Repair, and 5 of 10 gives 0.5.
        assertEquals(RT.map("Repair: ks.t", 0.5), call(t, "format-compaction", "Validation", "5", "10", "ks", "t"));
        // 3 of 10 drained maps to 0.7, while 0/0 yields null instead of a division.
        assertEquals(RT.map("draining", 0.7), call(t, "format-drain-status", "Drained 3/10 ColumnFamilies"));
        assertNull(call(t, "format-drain-status", "Drained 0/0 ColumnFamilies"));
    }
}
