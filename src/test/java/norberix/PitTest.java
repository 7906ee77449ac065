/*
 * Setup points the staging directory and two local destinations, "pit-test" for sending and
 * "pit-src" for fetching, at subfolders of one temp dir. It also rebinds the vars that return the
 * commitlog archiving properties path and the env file path. That config and those var roots are
 * shared by every test and restored only in tearDown. The tests enable and disable archiving,
 * check how a point in time picks a snapshot and commitlogs, fetch logs for a restore, and retry
 * failing fetches.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.*;
import java.nio.file.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;

// Point-in-time backups (norberix.backups.pit) on a temp conf dir, staging dir and local destination; no node needed.
public class PitTest {
    static final String TAG = "opscenter_t_2024-01-01-00-00-00-UTC";  // 1704067200
    /**
     * Offsets from S name the commitlogs and points in time around the snapshot in TAG.
     */
    static final long S = 1704067200L;
    static Path dir, props, env;
    static Object savedConf, savedPropsPath, savedEnvFile;

    static IFn pit(String name) { return Clojure.var("norberix.backups.pit", name); }

    static Object kw(String k) { return Keyword.intern(k); }

    static Var v(String name) { return RT.var("norberix.backups.pit", name); }

    @BeforeClass
    public static void setUp() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.backups.pit"));
        dir = Files.createTempDirectory("pit");
        props = dir.resolve("conf/commitlog_archiving.properties");
        env = dir.resolve("conf/cassandra-env.sh");
        // config is a var holding an atom, so it is dereferenced twice to save the map itself;
        // tearDown later reset!s the atom to it.
        savedConf = ((IDeref) RT.var("norberix.conf", "config").deref()).deref();
        Clojure.var("clojure.core", "swap!").invoke(RT.var("norberix.conf", "config").deref(), Clojure.var("clojure.core", "assoc"),
            kw("backup_staging_dir"), dir.resolve("staging").toString(), kw("remote_backup_retry_delay"), 1L);
        Clojure.var("norberix.backups.destinations", "set-destinations!").invoke(RT.map("pit-test", RT.map(kw("provider"), "local", kw("path"), dir.resolve("dest").toString()),
            "pit-src", RT.map(kw("provider"), "local", kw("path"), dir.resolve("src").toString())), true);
        // getRawRoot keeps the original functions for tearDown. bindRoot then changes the root for
        // all threads, which includes the threads that run the archive and fetch work.
        savedPropsPath = v("archiving-properties-path").getRawRoot();
        savedEnvFile = v("dse-env-file").getRawRoot();
        v("archiving-properties-path").bindRoot(new AFunction() { public Object invoke() { return props.toString(); } });
        v("dse-env-file").bindRoot(new AFunction() { public Object invoke() { return env.toString(); } });
    }

    @AfterClass
    public static void tearDown() {
        v("archiving-properties-path").bindRoot(savedPropsPath);
        v("dse-env-file").bindRoot(savedEnvFile);
        Clojure.var("clojure.core", "reset!").invoke(RT.var("norberix.conf", "config").deref(), savedConf);
    }

    // enable! sets the archive script (keeping comments), sends staged commitlogs to the destination; disable! puts the file back as it was.
    @Test
    public void enableSendDisable() throws Exception {
        // A properties file with comments and a blank line, used to check that disable! restores
        // the file exactly.
        String before = "# archiving\narchive_command=/bin/true %path\n\n# precision\nprecision=MICROSECONDS\n";
        Files.createDirectories(props.getParent());
        Files.writeString(props, before);
        // The staged file's name starts with an epoch-seconds value; enable! is expected to ship
        // it with a .gz suffix.
        Path staged = Files.createDirectories(dir.resolve("staging/commitlogs")).resolve("1704067300-CommitLog-7-5.log");
        Files.writeString(staged, "segment");
        try {
            // An unknown destination name throws IllegalArgumentException, and its message names
            // the destination.
            pit("enable!").invoke("nope");
            fail();
        } catch (IllegalArgumentException e) { assertTrue(e.getMessage().contains("nope")); }
        pit("enable!").invoke("pit-test");
        pit("enable!").invoke(RT.vector("pit-test"));  // again: still puts back the settings before the first
        assertEquals(true, pit("enabled?").invoke());
        String text = Files.readString(props);
        assertTrue(text.startsWith("# archiving\narchive_command=") && text.contains("/archive_commitlog.sh %path %name\n") && text.contains("# precision"));
        // Reads the script path from the archive_command value: the text after the first '=' up to
        // the first space. The first '=' in the file belongs to archive_command.
        String script = Files.readString(Paths.get(text.split("=")[1].split(" ")[0]));
        assertTrue(script.contains(dir.resolve("staging/commitlogs").toString()));
        Object dest = Clojure.var("norberix.backups.destinations", "get-destination").invoke("pit-test");
        Object sent = null;
        // Shipping is asynchronous, so the test polls up to 50 times at 200 ms intervals and stops
        // once the listing is not empty.
        for (int i = 0; i < 50 && RT.count(sent) == 0; i++, Thread.sleep(200)) sent = Clojure.var("norberix.backups.destinations", "list-commitlogs").invoke(dest);
        assertEquals(RT.vector("1704067300-CommitLog-7-5.log.gz"), sent);
        assertEquals(1704067300L, pit("get-last-clog-timestamp").invoke(sent));
        pit("disable!").invoke();
        assertEquals(false, pit("enabled?").invoke());
        assertEquals(before, Files.readString(props));
    }

    @Test
    public void rangeRules() {
        // next-to returns the first entry at or above the value in an ascending vector (5 gives 6,
        // 4 gives 4) and nil when none exists.
        assertEquals(6L, pit("next-to").invoke(5L, RT.vector(1L, 4L, 6L, 9L)));
        assertEquals(4L, pit("next-to").invoke(4L, RT.vector(1L, 4L, 6L, 9L)));
        assertNull(pit("next-to").invoke(10L, RT.vector(1L, 9L)));
        // first-before scans a descending vector; for 5 it finds 4, and for 0 nothing qualifies.
        assertEquals(4L, pit("first-before").invoke(5L, RT.vector(9L, 4L, 1L)));
        assertNull(pit("first-before").invoke(0L, RT.vector(1L)));
        Object logs = RT.vector((S - 10) + "-CommitLog-7-1.log.gz", (S + 5) + "-CommitLog-7-2.log.gz", (S + 10) + "-CommitLog-7-3.log.gz",
            (S + 20) + "-CommitLog-7-4.log.gz", "junk");
        // The point in time is passed as a millisecond string, (S+7)*1000. The chosen logs run
        // from after the snapshot up to the first one at or after S+7, which is S+10. S−10
        // predates the snapshot, S+20 is past that first log, and "junk" has no timestamp.
        Object r = pit("to-restore").invoke(String.valueOf((S + 7) * 1000), S + 100, RT.vector(TAG, "other"), logs);
        assertEquals(TAG, RT.get(r, kw("snapshot")));
        assertEquals(RT.vector((S + 5) + "-CommitLog-7-2.log.gz", (S + 10) + "-CommitLog-7-3.log.gz"), RT.get(r, kw("commitlogs")));
        // Passing S+6 as the second argument, below the point S+7, gives nil.
        assertNull(pit("to-restore*").invoke(S + 7, S + 6, RT.vector(TAG), logs));
        // Points before the snapshot (S−1) or after the newest log (S+21) throw ExceptionInfo. Its
        // :range runs from the snapshot's S to the newest log's S+20.
        for (long at : new long[] {S - 1, S + 21})
            try {
                pit("to-restore").invoke(at, S + 100, RT.vector(TAG), logs);
                fail();
            } catch (ExceptionInfo e) { assertEquals(RT.map(kw("start"), S, kw("end"), S + 20), RT.get(e.getData(), kw("range"))); }
        // format-pit takes epoch seconds as a string and produces the colon-separated form later
        // read back as restore_point_in_time.
        assertEquals("2024:01:01 00:00:07", pit("format-pit").invoke(String.valueOf(S + 7)));
    }

    // fetch-and-enable! fetches the commitlogs and sets the restore and the replay list; disable-restore! undoes both.
    @Test
    public void restore() throws Exception {
        // Lays out the "pit-src" destination: snapshots/TAG/backup.json and
        // commitlogs/<epoch>-<name>.
        Path d = dir.resolve("src");
        Files.createDirectories(d.resolve("snapshots/" + TAG));
        Files.writeString(d.resolve("snapshots/" + TAG + "/backup.json"), "{}");
        Files.createDirectories(d.resolve("commitlogs"));
        Files.writeString(d.resolve("commitlogs/" + (S + 5) + "-CommitLog-7-2.log"), "log2");
        Files.writeString(env, "X=1");
        // The arguments are the point in time in seconds, the commitlog names, the source
        // destination, the request id, and a map from keyspace to tables. The result's
        // :archive-path holds the fetched files with their epoch prefix removed.
        Object r = pit("fetch-and-enable!").invoke(String.valueOf(S + 3), RT.vector((S + 5) + "-CommitLog-7-2.log"), "pit-src", "req1", RT.map("ks", RT.vector("t"), "ks2", null));
        Path fetched = Paths.get((String) RT.get(r, kw("archive-path")), "CommitLog-7-2.log");
        assertEquals("log2", Files.readString(fetched));
        Object p = pit("read-properties").invoke();
        assertEquals(fetched.getParent().toString(), RT.get(p, kw("restore_directories")));
        assertEquals("2024:01:01 00:00:03", RT.get(p, kw("restore_point_in_time")));
        pit("set-ks-cf-to-restore!").invoke(RT.map("ks", RT.vector("t"), "ks2", null));  // written once only
        // A keyspace mapped to nil is listed on its own (ks2), while one with tables lists
        // keyspace.table (ks.t).
        assertEquals("X=1\nJVM_OPTS=\"$JVM_OPTS -Dcassandra.replayList=ks.t,ks2\"\n", Files.readString(env));
        // Undoing by request id removes the appended JVM_OPTS line, sets restore_directories to
        // "", and deletes the fetched files.
        pit("disable-restore!").invoke("req1", null);
        assertEquals("X=1\n", Files.readString(env));
        assertEquals("", RT.get(pit("read-properties").invoke(), kw("restore_directories")));
        assertFalse(Files.exists(fetched));
    }

    @Test
    public void fetchRetries() {
        AtomicInteger calls = new AtomicInteger();
        // Throws on the first two calls and returns its argument from the third call on.
        IFn flaky = new AFunction() {
            public Object invoke(Object x) {
                if (calls.incrementAndGet() < 3) throw new IllegalStateException("down");
                return x;
            }
        };
        // With 2 retries the third attempt succeeds. With 1 retry the function gives up after two
        // calls and rethrows the original IllegalStateException.
        assertEquals("ok", pit("fetch-commitlog-with-retries").invoke(flaky, RT.vector("ok"), 2L));
        calls.set(0);
        try {
            pit("fetch-commitlog-with-retries").invoke(flaky, RT.vector("ok"), 1L);
            fail();
        } catch (IllegalStateException e) { assertEquals(2, calls.get()); }
    }
}
