/*
 * Needs a Cassandra node on 127.0.0.1. Setup loads the restore and coordinator namespaces, stubs
 * send-message, points staging and a "local" destination at a temp dir, and creates keyspace
 * norberix_restore with two tables of three rows each. The tests share that destination and
 * keyspace. The restore test snapshots the keyspace, truncates users, restores it, then clears the
 * snapshot.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.*;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Session;
import java.nio.file.Files;
import java.nio.file.Path;
import org.joda.time.format.DateTimeFormatter;
import org.junit.BeforeClass;
import org.junit.Test;

// Restores with sstableloader against the Cassandra node (keyspace norberix_restore): output parsers on real lines, format check, table filter, a restore.
public class RestoreTest {
    static Path dir;
    static Object dest;

    static IFn r(String name) { return Clojure.var("norberix.backups.restore", name); }

    static Keyword kw(String k) { return Keyword.intern(k); }

    /**
     * Opens a fresh Cluster and Session for each statement and closes both through
     * try-with-resources. It returns the number of rows, which is 0 for DDL and writes.
     */
    static Object cql(String q) {
        try (Cluster c = Cluster.builder().addContactPoint("127.0.0.1").withoutJMXReporting().build(); Session s = c.connect()) {
            return s.execute(q).all().size();
        }
    }

    @BeforeClass public static void setUp() throws Exception {
        for (String ns : new String[] {"restore", "coordinator"}) Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.backups." + ns));
        // send-message's root becomes constantly true, so progress messages go nowhere; it is not
        // restored afterwards.
        RT.var("norberix.norberix", "send-message").bindRoot(Clojure.var("clojure.core", "constantly").invoke(true));
        dir = Files.createTempDirectory("restore");
        Clojure.var("clojure.core", "swap!").invoke(RT.var("norberix.conf", "config").deref(), Clojure.var("clojure.core", "assoc"), kw("backup_staging_dir"), dir.resolve("staging").toString());
        Clojure.var("norberix.backups.destinations", "set-destinations!").invoke(RT.map("local", RT.map(kw("provider"), "local", kw("path"), dir.resolve("dest").toString())), true);
        dest = Clojure.var("norberix.backups.destinations", "get-destination").invoke("local");
        cql("CREATE KEYSPACE IF NOT EXISTS norberix_restore WITH replication = {'class':'SimpleStrategy','replication_factor':1}");
        for (String[] t : new String[][] {{"users", "name"}, {"events", "what"}}) {
            cql("CREATE TABLE IF NOT EXISTS norberix_restore." + t[0] + " (id int PRIMARY KEY, " + t[1] + " text)");
            for (int i = 0; i < 3; i++) cql("INSERT INTO norberix_restore." + t[0] + " (id, " + t[1] + ") VALUES (" + i + ", 'x')");
        }
    }

    static String tag(String id) {
        // Builds opscenter_<id>_<time>-UTC with the module's own date formatter, so the restore
        // code can parse the tag it produces.
        return "opscenter_" + id + "_" + ((DateTimeFormatter) RT.var("norberix.backups.common", "backup-date-formatter").deref()).print(System.currentTimeMillis()) + "-UTC";
    }

    @Test public void parsesLoaderOutput() {
        Object p = r("bulkload-input-parser").invoke("progress: [/127.0.0.1:7000]0:1/5 96 % total: 96% 3.873KiB/s (avg: 894.540B/s)");
        assertEquals(RT.map(kw("host"), "127.0.0.1", kw("files_done"), 1L, kw("files_total"), 5L, kw("percent"), 96L), RT.get(RT.get(p, kw("nodes")), "127.0.0.1"));
        assertEquals(96L, RT.get(p, kw("percent")));
        // A rate of 3.873 KiB/s is expected as 3.873 / 1024, a conversion from KiB to MiB.
        assertEquals(3.873 / 1024, (Double) RT.get(p, kw("rate")), 1e-9);
        // A skip line maps the file name to the reason text that follows the colon.
        assertEquals(RT.map(kw("skipped_files"), RT.map("nb-1-big-Data.db", "table norberix_restore.nosuch doesn't exist")),
            r("bulkload-input-parser").invoke("Skipping file nb-1-big-Data.db: table norberix_restore.nosuch doesn't exist"));
        assertEquals(RT.map(kw("failed_hosts"), RT.set("127.0.0.1")), r("parse-failure").invoke("[/127.0.0.1:7000]"));
        // Lines with no progress, skip or failure content give nil.
        assertNull(r("bulkload-input-parser").invoke("Established connection to initial hosts"));
        Var key = RT.var("norberix.backups.restore", "get-dispatch-key-based-on-c-version");
        Object modern = key.getRawRoot();
        // Rebinding the version dispatch key to :default selects the older output parser; finally
        // puts the original root back so other tests keep the current parser.
        key.bindRoot(Clojure.var("clojure.core", "constantly").invoke(kw("default")));
        try {
            Object old = r("parse-progress").invoke("progress: [/127.0.0.1 1/2 (50%)] [total: 50% - 2MB/s (avg: 1MB/s)]");
            assertEquals(50L, RT.get(RT.get(RT.get(old, kw("nodes")), "127.0.0.1"), kw("percent")));
            // In the older format, "2MB/s" is read as a rate of 2.0.
            assertEquals(2.0, RT.get(old, kw("rate")));
        } finally { key.bindRoot(modern); }
    }

    @Test public void cfFilter() {
        // An empty vector accepts every table, and a vector of names accepts only those. A
        // comma-separated string is split into names, and a keyword table name is also accepted.
        assertEquals(true, ((IFn) r("build-cf-filter").invoke(RT.vector())).invoke("events"));
        assertEquals(false, ((IFn) r("build-cf-filter").invoke(RT.vector("users"))).invoke("events"));
        assertEquals(true, ((IFn) r("build-cf-filter").invoke("users,events")).invoke(kw("events")));
    }

    @Test public void refusesNewerSstableFormat() throws Exception {
        String tag = tag("future"), host = String.valueOf(Clojure.var("norberix.jmx", "jmx-wrap").invoke(Clojure.var("norberix.jmx.properties", "host-id")));
        // backup.json lists, for this node's host id, one sstable whose name carries format "pa".
        // It is sent as snapshot metadata, and sstables-compatible? is expected to refuse it.
        Path meta = Files.writeString(dir.resolve("backup.json"), "{\"tag\":\"" + tag + "\",\"nodes\":{\"" + host
            + "\":{\"keyspaces\":{\"norberix_restore\":{\"users\":[\"sstables/1700000000-norberix_restore-users-pa-1-big-Data.db\"]}}}}}");
        Clojure.var("norberix.backups.destinations", "send-file").invoke(dest,
            Clojure.var("norberix.backups.entities", "map->SnapshotMetadata").invoke(RT.map(kw("tag"), tag, kw("local-path"), meta.toString())), null, true);
        assertEquals(false, r("sstables-compatible?").invoke("norberix_restore", tag, "local", null));
    }

    @Test public void restoresTruncatedTable() {
        String tag = tag("restoretest");
        // Snapshots the whole keyspace to the local destination while users still holds three
        // rows.
        Clojure.var("norberix.backups.coordinator", "take-snapshot").invoke("snap", tag, RT.vector("norberix_restore"), RT.vector(), RT.vector("local"));
        assertEquals(true, r("sstables-compatible?").invoke("norberix_restore", tag, "local", null));
        cql("TRUNCATE norberix_restore.users");
        assertEquals(0, cql("SELECT * FROM norberix_restore.users"));
        // Restores only users from the tag; the result's :state is "done" and the three rows are
        // back.
        Object done = r("restore").invoke(RT.map(kw("req-id"), "r1", kw("keyspace"), "norberix_restore", kw("tag"), tag, kw("destination"), "local", kw("column-families"), RT.vector("users")));
        assertEquals("done", RT.get(done, kw("state")));
        assertEquals(3, cql("SELECT * FROM norberix_restore.users"));
        Clojure.var("norberix.backups.cleanup", "clear-snapshots").invoke(RT.vector(tag), dest);
        try {
            // Restoring a tag that was never backed up throws, and the message starts with "No
            // backup" followed by the tag.
            r("restore").invoke(RT.map(kw("req-id"), "r2", kw("keyspace"), "norberix_restore", kw("tag"), tag("missing"), kw("destination"), "local"));
            fail("restored a missing tag");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No backup opscenter_missing_"));
        }
    }
}
