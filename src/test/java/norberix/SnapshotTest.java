/*
 * Runs snapshot backups end to end against a local node. setUp creates a keyspace with two tables
 * and points both the staging directory and a single local destination at a temporary folder. It
 * also replaces message sending with a function that records each message. takeListAndCleanup
 * takes three snapshots in turn and checks data-directory files, destination files and listings
 * after each cleanup step, so its steps depend on their order. missingKeyspaceFails checks the
 * error path, and retentionRules calls the retention checks directly.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.format.DateTimeFormatter;
import org.junit.BeforeClass;
import org.junit.Test;

// Snapshot backups against the Cassandra node (keyspace norberix_backups): take to a local destination, list, retention cleanup, failure.
public class SnapshotTest {
    /**
     * Every recorded progress message is stored here, shared by all tests. Additions happen under
     * a lock because send-message may be called from any thread.
     */
    static final List<Object> sent = new ArrayList<>();
    /**
     * A base-36 form of the current milliseconds makes the id differ between runs, so tags left by
     * earlier runs on the same node do not match this run's cleanup.
     */
    static final String BACKUP_ID = "snaptest" + Long.toString(System.currentTimeMillis(), 36);
    static Path dir;
    static Object dest, dataDir;

    static IFn v(String ns, String name) { return Clojure.var("norberix.backups." + ns, name); }

    static Object kw(String k) { return Keyword.intern(k); }

    @BeforeClass public static void setUp() throws Exception {
        for (String ns : new String[] {"coordinator", "cleanup"}) Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.backups." + ns));
        // Rebinding the var root replaces message sending for all threads. The replacement keeps
        // each message and returns true.
        RT.var("norberix.norberix", "send-message").bindRoot(new AFunction() {
            public Object invoke(Object channel, Object message) { synchronized (sent) { sent.add(message); } return true; }
        });
        // A plain driver session is used only to create the schema and rows, with client JMX
        // reporting turned off.
        try (com.datastax.driver.core.Cluster c = com.datastax.driver.core.Cluster.builder().addContactPoint("127.0.0.1").withoutJMXReporting().build();
             com.datastax.driver.core.Session s = c.connect()) {
            s.execute("CREATE KEYSPACE IF NOT EXISTS norberix_backups WITH replication = {'class':'SimpleStrategy','replication_factor':1}");
            s.execute("CREATE TABLE IF NOT EXISTS norberix_backups.users (id int PRIMARY KEY, name text)");
            s.execute("CREATE TABLE IF NOT EXISTS norberix_backups.events (id int, at int, what text, PRIMARY KEY (id, at))");
            // Rows are written so the tables hold data for the snapshot, and the test later
            // expects users Data.db files in the destination.
            for (int i = 0; i < 20; i++) s.execute("INSERT INTO norberix_backups.users (id, name) VALUES (" + i + ", 'u" + i + "')");
            s.execute("INSERT INTO norberix_backups.events (id, at, what) VALUES (1, 1, 'e')");
        }
        dir = Files.createTempDirectory("snapshots");
        // config holds an atom, and swap! with assoc sets the staging directory to a folder under
        // the temporary directory.
        Clojure.var("clojure.core", "swap!").invoke(RT.var("norberix.conf", "config").deref(), Clojure.var("clojure.core", "assoc"),
            kw("backup_staging_dir"), dir.resolve("staging").toString());
        // Registers one destination named local that writes under dir/dest.
        v("destinations", "set-destinations!").invoke(RT.map("local", RT.map(kw("provider"), "local", kw("path"), dir.resolve("dest").toString())), true);
        dest = v("destinations", "get-destination").invoke("local");
        // The first :data entry of the node's directories, read over JMX, is the data directory
        // whose table folders hold the snapshots.
        dataDir = RT.first(RT.get(Clojure.var("norberix.jmx", "jmx-wrap").invoke(Clojure.var("norberix.jmx.properties", "cassandra-directories")), kw("data")));
    }

    static String tag() {
        // A tag is the backup id plus the current time in the shared backup format plus -UTC. Two
        // tags taken in the same formatted second would be equal.
        return "opscenter_" + BACKUP_ID + "_" + ((DateTimeFormatter) RT.var("norberix.backups.common", "backup-date-formatter").deref()).print(System.currentTimeMillis()) + "-UTC";
    }

    static Object take(String req, String tag, String keyspace) {
        return v("coordinator", "take-snapshot").invoke(req, tag, RT.vector(keyspace), RT.vector(), RT.vector("local"));
    }

    static boolean localFiles(String tag) {
        // Each child of the keyspace folder is a table directory. The tag counts as present
        // locally if any table has a snapshot of that name containing schema.cql. The keyspace
        // folder must exist, because listFiles would otherwise give null.
        File[] tables = new File(dataDir + "/norberix_backups").listFiles();
        for (File t : tables) if (new File(t, "snapshots/" + tag + "/schema.cql").isFile()) return true;
        return false;
    }

    @Test public void takeListAndCleanup() throws Exception {
        String first = tag();
        Object summary = take("req-1", first, "norberix_backups");
        // The summary maps each keyspace to the set of tables that were snapshotted.
        assertEquals(RT.set("users", "events"), RT.get(RT.get(summary, kw("keyspaces")), "norberix_backups"));
        assertTrue(localFiles(first));
        assertTrue(Files.isRegularFile(dir.resolve("dest/snapshots/" + first + "/norberix_backups/users/schema.cql.gz")));
        // SSTables go to a flat sstables folder, with keyspace and table carried in each file
        // name.
        assertTrue(Files.list(dir.resolve("dest/sstables")).anyMatch(p -> p.toString().matches(".*-norberix_backups-users-.*-Data\\.db")));
        // The last recorded message is the completion notice, which carries the request id as
        // parent_id.
        Object last = sent.get(sent.size() - 1);
        assertEquals("done", RT.get(last, kw("state")));
        assertEquals("req-1", RT.get(last, kw("parent_id")));
        assertTrue(((List<?>) Clojure.var("norberix.jmx", "jmx-wrap").invoke(v("coordinator", "list-local-snapshots"))).contains(first));
        assertEquals(RT.vector(first), v("coordinator", "list-snapshots-from-dest").invoke(dest));

        // Sleeping over a second keeps the second tag distinct and lets keepFrom, in whole
        // seconds, fall after the first snapshot. For example, with the first snapshot at 100.4 s,
        // keepFrom is 101 and the second snapshot is later still.
        Thread.sleep(1100);
        long keepFrom = System.currentTimeMillis() / 1000;
        String second = tag();
        take("req-2", second, "norberix_backups");
        // Cleanup for this backup id is expected to remove only the snapshot older than keepFrom,
        // both locally and from the destination, and to return the removed tags.
        assertEquals(RT.vector(first), v("cleanup", "snapshot-cleanup").invoke("req-3", dest, BACKUP_ID, keepFrom));
        assertFalse(localFiles(first));
        assertTrue(localFiles(second));
        assertEquals(RT.vector(second), v("coordinator", "list-snapshots-from-dest").invoke(dest));
        // After the last destination snapshot is cleared, the test expects the sstables folder to
        // be empty.
        v("cleanup", "clear-snapshots").invoke(RT.vector(second), dest);
        assertFalse(localFiles(second));
        assertEquals(0, Files.list(dir.resolve("dest/sstables")).count());

        String third = tag();
        take("req-5", third, "norberix_backups");
        // The result maps the keyspace name to the set of tables that were cleared in the given
        // data directories.
        assertEquals(RT.set("users", "events"), RT.get(v("cleanup", "clear-snapshot-from-dirs").invoke(null, RT.vector(dataDir)), "norberix_backups"));
        assertFalse("a nil tag clears every snapshot", localFiles(third));
    }

    @Test public void missingKeyspaceFails() {
        try {
            // fail throws AssertionError, which is an Error, so the catch of Exception below does
            // not swallow it.
            take("req-4", tag(), "norberix_backups_missing");
            fail("snapshot of a missing keyspace taken");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("norberix_backups_missing does not exist"));
        }
        // A message is still recorded on failure, with state error and the request id.
        Object last = sent.get(sent.size() - 1);
        assertEquals("error", RT.get(last, kw("state")));
        assertEquals("req-4", RT.get(last, kw("parent_id")));
    }

    @Test public void retentionRules() {
        // The cutoff is passed as a Long in one call and as a String in the other. A name outside
        // the tag pattern stays active, while the dated tag here is reported inactive.
        assertEquals(true, v("cleanup", "is-tag-active?").invoke(2000000000L, "nodetool-tag"));
        assertEquals(false, v("cleanup", "is-tag-active?").invoke("1704067201", "opscenter_x_2024-01-01-00-00-00-UTC"));
        // The expected result fits a name prefix in seconds compared with a cutoff in
        // milliseconds. 1700000000000 is below 1750000000000, so the first log expires.
        // 1800000000000 is above it, so the second does not.
        assertEquals(RT.vector("1700000000-CommitLog-7-1.log.gz"),
            v("cleanup", "find-expired-commitlogs").invoke(RT.vector("1700000000-CommitLog-7-1.log.gz", "1800000000-CommitLog-7-2.log"), 1750000000000L));
    }
}
