/*
 * Tests the naming rules of backup files (snapshot tags, SSTable component names, commitlog names
 * and compressed names), plus per-keyspace snapshot size totals. Temp files are made where the
 * tested function needs a real file's modification time or size.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackupEntitiesTest {
    static final String C = "norberix.backups.common", E = "norberix.backups.entities";

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(E)); }

    static Object call(String ns, String f, Object... args) { return ((IFn) Clojure.var(ns, f)).applyTo(RT.seq(args)); }

    static Object get(Object m, String k) { return RT.get(m, RT.keyword(null, k)); }

    @Test
    public void tagGivesBackupIdAndUtcTimestamp() {
        String tag = "opscenter_4e7b-11_2024-01-02-03-04-05-UTC";
        // The id is taken from the middle of the tag, and the timestamp is the tag's UTC time in
        // epoch seconds.
        assertEquals("4e7b-11", call(C, "tag->backup-id", tag));
        assertEquals(1704164645L, call(C, "tag->timestamp", tag));
    }

    @Test
    public void sstableNamesSplitAndRebuild() throws Exception {
        Path dir = Files.createDirectories(Files.createTempDirectory("data").resolve("ks1/tbl-0123456789abcdef0123456789abcdef/snapshots/t1"));
        Path data = Files.write(dir.resolve("nb-1-big-Data.db"), new byte[3]);
        // The modification time in seconds, 1700000000, becomes the prefix of the remote name.
        data.toFile().setLastModified(1700000000000L);
        // The root passed is four levels above the tag dir; keyspace and table come from the path,
        // with the table name losing its id suffix.
        Object s = call(E, "local-path->SSTable", dir.getParent().getParent().getParent().getParent().toString(), data.toString());
        assertEquals("ks1", get(s, "keyspace"));
        assertEquals("tbl", get(s, "cf"));
        assertEquals("sstables/1700000000-ks1-tbl-nb-1-big-Data.db", call(E, "remote-path", s));
        // With timestamp, keyspace and cf stripped, the map rebuilds just the bare file name.
        Object bare = call("clojure.core", "dissoc", get(s, "component-map"), RT.keyword(null, "timestamp"), RT.keyword(null, "keyspace"), RT.keyword(null, "cf"));
        assertEquals("nb-1-big-Data.db", call(C, "component-map->sstable-name", bare));
        // Older-format names, with and without a leading timestamp, round-trip from a path that
        // needn't exist.
        for (String old : new String[] {"1234567890-ks-cf.idx-jb-1-Data.db.gz", "ks-cf-da-3gbd_0s3k_1wzbk2jsjgz1k3k5ce-bti-Data.db"})
            assertEquals(old, call(C, "component-map->sstable-name", get(call(E, "local-path->SSTable", "/none", old), "component-map")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void sstableNameWithoutRequiredComponentFails() {
        // A map lacking the components the name needs is rejected with IllegalArgumentException.
        call(C, "component-map->sstable-name", RT.map(RT.keyword(null, "keyspace"), "ks", RT.keyword(null, "version"), "nb"));
    }

    @Test
    public void commitlogNames() {
        assertEquals("1700000000-CommitLog-7-12.log", call(C, "build-commitlog-name", 1700000000L, "CommitLog-7-12.log"));
        // Splitting drops a .gz suffix and returns [timestamp name]; a name without the timestamp
        // prefix gives nil.
        assertEquals(RT.vector(1700000000L, "CommitLog-7-12.log"), call(C, "split-commitlog-name", "1700000000-CommitLog-7-12.log.gz"));
        assertNull(call(C, "split-commitlog-name", "CommitLog-7-12.log"));
        Object log = call(E, "local-path->Commitlog", "/stage", "1700000000-CommitLog-7-12.log");
        assertEquals("commitlogs/1700000000-CommitLog-7-12.log", call(E, "remote-path", log));
    }

    @Test
    public void compressionNames() {
        // Index.db gets .gz appended, but Data.db is left as is.
        assertEquals("a-Index.db.gz", call(E, "determine-filename", "a-Index.db"));
        assertEquals("a-Data.db", call(E, "determine-filename", "a-Data.db"));
        assertEquals(true, call(E, "compressed?", "a-Index.db.gz"));
        assertEquals("a-Index.db", call(E, "uncompressed-filename", "a-Index.db.gz"));
    }

    @Test
    public void snapshotSizesPerKeyspace() throws Exception {
        Object stats = call("clojure.core", "atom", RT.map());
        // The optional first arg supplies the size; without it the 4-byte file's real size is
        // used.
        call(C, "update-snapshot-sizes!", call("clojure.core", "constantly", 10L), stats, "/d/ks1/t-1/snapshots/tag/a-Data.db");
        Path real = Files.createDirectories(Files.createTempDirectory("data").resolve("ks2/t-1/snapshots/tag")).resolve("c-Data.db");
        call(C, "update-snapshot-sizes!", stats, Files.write(real, new byte[4]).toString());
        call(C, "update-snapshot-sizes!", call("clojure.core", "constantly", 5L), stats, "/d/ks1/t-2/snapshots/tag/b-Data.db");
        // ks1 adds 10 and 5 into 15, ks2 has 4, and three files are counted in total.
        assertEquals(15L, get(RT.get(((clojure.lang.IDeref) stats).deref(), "ks1"), "size"));
        assertEquals(4L, get(RT.get(((clojure.lang.IDeref) stats).deref(), "ks2"), "size"));
        assertEquals(3L, call(C, "get-total-files-from-stats", ((clojure.lang.IDeref) stats).deref()));
    }
}
