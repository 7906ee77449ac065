/*
 * Exercises the backup destination namespace from Java by looking up its Clojure vars, once
 * against a local directory and once against an S3-compatible endpoint. load requires the
 * namespace and points the shared config atom's staging dir and remote-verify timings at a fresh
 * temp directory before any test runs. dest registers one destination under the name "t" and reads
 * the built object back. roundTrip then drives the upload, size, fetch, listing and delete calls
 * in an order where each later assertion depends on the earlier uploads and deletes.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.amazonaws.services.s3.AmazonS3;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import org.junit.BeforeClass;
import org.junit.Test;

// Local and S3 destinations; the S3 part needs the s3proxy of stubs/s3 (start.sh) on 127.0.0.1:9020.
public class DestinationsTest {
    static final String TAG = "opscenter_abc_2024-01-01-00-00-00-UTC";
    /**
     * Temp directory set once in load and shared by every test: staging area, source files, the
     * local destination and fetched copies all live under it.
     */
    static Path dir;

    static IFn d(String name) { return Clojure.var("norberix.backups.destinations", name); }

    static IFn e(String name) { return Clojure.var("norberix.backups.entities", name); }

    static Object kw(String k) { return Keyword.intern(k); }

    @BeforeClass
    public static void load() throws Exception {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("norberix.backups.destinations"));
        dir = Files.createTempDirectory("destinations");
        // Swaps into the process-wide config atom, so the staging dir and verify timings hold for
        // every later caller in the JVM, not only this class.
        Clojure.var("clojure.core", "swap!").invoke(RT.var("norberix.conf", "config").deref(), Clojure.var("clojure.core", "assoc"),
            kw("backup_staging_dir"), dir.resolve("staging").toString(), kw("remote_verify_initial_delay"), 10L, kw("remote_verify_max"), 200L);
    }

    static Object dest(String provider, String path) {
        // One config shape serves both providers; only provider and path differ between the local
        // and S3 tests.
        Object conf = RT.map(kw("provider"), provider, kw("path"), path, kw("access_key"), "norberix", kw("access_secret"), "norberix-secret",
            kw("endpoint"), "http://127.0.0.1:9020");
        // Registers the map under "t" and reads the built destination back; for S3 its :provider
        // entry holds the AmazonS3 client that s3RoundTrip casts.
        d("set-destinations!").invoke(RT.map("t", conf), true);
        return d("get-destination").invoke("t");
    }

    static Object commitlog(String name, byte[] data) throws Exception {
        Path src = Files.write(dir.resolve(name), data);
        // The fixed epoch-seconds timestamp becomes the "1700000000-" prefix of the names
        // list-commitlogs returns.
        return e("->Commitlog").invoke(1700000000L, name, src.toString());
    }

    // Sends a commitlog (compressed, as should_compress? says), a Data.db file (not) and a snapshot's backup.json, gets them back.
    static void roundTrip(Object dest) throws Exception {
        // text is 9 bytes × 20000 = 180000 repetitive bytes, so its compressed size falls below
        // its length; data is 100000 bytes from a fixed seed, so runs repeat exactly.
        byte[] text = "mutation\n".repeat(20000).getBytes(), data = new byte[100000];
        new Random(1).nextBytes(data);
        Object log = commitlog("CommitLog-7-1.log", text), db = commitlog("nb-1-big-Data.db", data);
        Object meta = e("->SnapshotMetadata").invoke(TAG, Files.writeString(dir.resolve("backup.json"), "{\"nodes\":[\"127.0.0.1\"]}").toString());
        for (Object ent : new Object[] {log, db, meta})
            d("send-file").invoke(dest, ent, e("should_compress?").invoke(RT.get(ent, kw("local-path"))), true);
        // get-size's last argument selects the compressed object; the log was stored only
        // compressed, so asking for it uncompressed yields null.
        assertTrue((Long) d("get-size").invoke(dest, log, true) < text.length);
        assertNull(d("get-size").invoke(dest, log, false));
        assertEquals((long) data.length, d("get-size").invoke(dest, db, false));
        Path back = dir.resolve("back/log");
        // The entity is reused with local-path pointing at a new file; the flag must match how it
        // was sent so the bytes come back equal to the original text.
        d("get-file").invoke(dest, RT.assoc(log, kw("local-path"), back.toString()), true);
        assertArrayEquals(text, Files.readAllBytes(back));
        d("get-file").invoke(dest, RT.assoc(db, kw("local-path"), back.toString()), false);
        assertArrayEquals(data, Files.readAllBytes(back));
        assertEquals(RT.vector(TAG), d("list-tags").invoke(dest));
        assertEquals(RT.map(kw("nodes"), RT.vector("127.0.0.1")), d("get-snapshot-topology").invoke(dest, TAG));
        assertEquals(RT.vector("1700000000-CommitLog-7-1.log.gz", "1700000000-nb-1-big-Data.db"), d("list-commitlogs").invoke(dest));
        // Deleting the snapshot directory removes one object, backup.json, after which no tags
        // remain; commitlogs then holds the two uploaded files.
        assertEquals(1L, d("delete-dir").invoke(dest, "snapshots/" + TAG));
        assertEquals(RT.vector(), d("list-all-tags").invoke(dest));
        assertEquals(2L, d("delete-dir").invoke(dest, "commitlogs"));
        assertEquals(RT.vector(), d("list-commitlogs").invoke(dest));
    }

    @Test
    public void localRoundTrip() throws Exception { roundTrip(dest("local", dir.resolve("dest").toString())); }

    @Test
    public void s3RoundTrip() throws Exception {
        Object dest = dest("s3", "norberix-destinations");
        AmazonS3 s3 = (AmazonS3) RT.get(dest, kw("provider"));
        // The bucket is created only when absent, so reruns against the same endpoint reuse it.
        if (!s3.doesBucketExistV2("norberix-destinations")) s3.createBucket("norberix-destinations");
        roundTrip(dest);
        // 6 << 20 = 6291456 bytes, far larger than the round-trip files; it is sent and fetched
        // uncompressed and must come back byte for byte.
        byte[] big = new byte[6 << 20];
        new Random(2).nextBytes(big);
        Object ent = commitlog("big", big);
        d("send-file").invoke(dest, ent, false, false);
        Path back = dir.resolve("back/big");
        d("get-file").invoke(dest, RT.assoc(ent, kw("local-path"), back.toString()), false);
        assertArrayEquals(big, Files.readAllBytes(back));
        d("delete-file").invoke(dest, ent, false);
        // Once the object is deleted, wait-for-file with these two numeric arguments returns
        // false.
        assertFalse((Boolean) d("wait-for-file").invoke(dest, ent, false, 10L, 30L));
    }

    @Test
    public void confPushLoadsDestinations() {
        // Pushing a destinations map through update-conf makes it retrievable by its key "pushed"
        // without calling set-destinations!.
        Clojure.var("norberix.conf", "update-conf").invoke(RT.map(kw("destinations"), RT.map(kw("pushed"), RT.map(kw("provider"), "local", kw("path"), "/tmp"))));
        assertEquals("/tmp", RT.get(d("get-destination").invoke("pushed"), kw("path")));
    }

    @Test
    public void badDestinationsAndDirsAreRefused() {
        Object ftp = RT.map(kw("name"), "x", kw("provider"), "ftp", kw("path"), "/tmp");
        // An unknown provider gives null from the one-argument form and an
        // IllegalArgumentException when the extra true flag is passed.
        assertNull(d("build-destination").invoke(ftp));
        assertThrows(IllegalArgumentException.class, () -> d("build-destination").invoke(ftp, true));
        Object dest = dest("local", dir.resolve("dest").toString());
        // delete-dir refuses both the root path and a relative path that climbs out through "..".
        assertThrows(IllegalArgumentException.class, () -> d("delete-dir").invoke(dest, "/"));
        assertThrows(IllegalArgumentException.class, () -> d("delete-dir").invoke(dest, "snapshots/../.."));
    }
}
