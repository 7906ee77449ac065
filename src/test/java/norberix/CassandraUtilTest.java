/*
 * Points the base-cassandra-dir and base-dse-dir atoms at two temp folders for the whole class and
 * back to nil afterwards, then writes the yaml, properties and defaults files each function reads.
 * Tests cover hiding private yaml settings, rewriting files, toggling node type flags and the
 * system key file.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.util.cassandra-util on a tarball and a DSE layout in temp folders.
public class CassandraUtilTest {
    static final String NS = "norberix.util.cassandra-util";
    /**
     * Shared by all tests; each test writes the conf files it needs before calling.
     */
    static File home, dse;

    static IFn v(String name) { return Clojure.var(NS, name); }

    static Keyword kw(String k) { return RT.keyword(null, k); }

    static String read(File f) throws Exception { return Files.readString(f.toPath()); }

    static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
        return f;
    }

    @BeforeClass public static void layOut() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        home = Files.createTempDirectory("cassandra").toFile();
        dse = Files.createTempDirectory("dse").toFile();
        // bin/cassandra marks home as an install dir.
        write(new File(home, "bin/cassandra"), "#!/bin/sh\n");
        ((clojure.lang.Atom) ((Var) v("base-cassandra-dir")).deref()).reset(home.getPath());
        ((clojure.lang.Atom) ((Var) v("base-dse-dir")).deref()).reset(dse.getPath());
    }

    @AfterClass public static void forget() {
        ((clojure.lang.Atom) ((Var) v("base-cassandra-dir")).deref()).reset(null);
        ((clojure.lang.Atom) ((Var) v("base-dse-dir")).deref()).reset(null);
    }

    @Test public void yamlHidesAndKeepsPrivateProps() throws Exception {
        File yaml = write(new File(home, "conf/cassandra.yaml"), "cluster_name: Test\nlisten_address: 127.0.0.5\nnum_tokens: 1\nseeds: [a, b]\n");
        // true hides listen_address, and false keeps it.
        Map<?, ?> shown = (Map<?, ?>) v("get-cassandra-conf").invoke(true);
        assertEquals(RT.map(kw("cluster_name"), "Test", kw("num_tokens"), 1L, kw("seeds"), RT.vector("a", "b")), shown);
        assertEquals("127.0.0.5", RT.get(v("get-cassandra-conf").invoke(false), kw("listen_address")));
        // Writing with false keeps the hidden listen_address in the file even though the map lacks
        // it; with true the file holds only the given map.
        v("write-cassandra-conf").invoke(RT.assoc(shown, kw("num_tokens"), 4L), false);
        assertEquals("cluster_name: Test\nlisten_address: 127.0.0.5\nnum_tokens: 4\nseeds:\n- a\n- b\n", read(yaml));
        v("write-cassandra-conf").invoke(RT.map(kw("cluster_name"), "New"), true);
        assertEquals("cluster_name: New\n", read(yaml));
    }

    @Test public void rackdcWriteKeepsComments() throws Exception {
        File props = write(new File(home, "conf/cassandra-rackdc.properties"), "# the dc\ndc=dc1\n# the rack\nrack=r1\nold=x\n");
        write(new File(home, "conf/cassandra.yaml"), "cluster_name: Test\n");
        assertEquals(RT.map(kw("dc"), "dc1", kw("rack"), "r1", kw("old"), "x"), v("get-cassandra-rackdc-properties").invoke(true));
        // Writing keeps the comments, updates dc, drops old because it is absent from the map, and
        // appends prefer_local.
        v("write-cassandra-rackdc-properties").invoke(RT.map(kw("dc"), "dc2", kw("rack"), "r1", kw("prefer_local"), true), false);
        assertEquals("# the dc\ndc=dc2\n# the rack\nrack=r1\nprefer_local=true\n", read(props));
    }

    @Test public void nodeTypeFlags() throws Exception {
        // A quoted 1 after export counts as true, and a commented line does not.
        assertEquals(true, v("var-is-true?").invoke("SOLR_ENABLED", "SOLR_ENABLED=0\nexport SOLR_ENABLED=\"1\"\n"));
        assertEquals(false, v("var-is-true?").invoke("SPARK_ENABLED", "#SPARK_ENABLED=1\n"));
        // With SOLR_ENABLED=1 the type is solr; setting spark rewrites each flag in place, keeps
        // the comment, and appends the absent HADOOP_ENABLED as 0.
        File file = write(new File(dse, "resources/dse/conf/dse.default"), "# solr\nSOLR_ENABLED=1\nSPARK_ENABLED=0\n");
        assertEquals("solr", v("get-dse-node-type").invoke());
        assertEquals("spark", v("set-dse-node-type").invoke("spark"));
        assertEquals("# solr\nSOLR_ENABLED=0\nSPARK_ENABLED=1\nHADOOP_ENABLED=0\n", read(file));
        v("set-dse-node-type").invoke("cassandra");
        assertEquals("cassandra", v("get-dse-node-type").invoke());
        // An unknown type is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> v("set-dse-node-type").invoke("graph"));
    }

    @Test public void systemKeyCompareAndInsert() throws Exception {
        // dse.yaml names the key directory, here under the dse temp dir.
        write(new File(dse, "resources/dse/conf/dse.yaml"), "system_key_directory: " + dse + "/keys\n");
        // With no key file yet the result is :missing; insert writes the key plus a newline, so
        // the compare matches k1\n and not k2, and a second insert throws.
        assertEquals(kw("missing"), v("compare-system-key").invoke("k1"));
        assertEquals(kw("inserted"), v("insert-system-key").invoke("k1"));
        assertEquals("k1\n", read(new File(dse, "keys/system_key")));
        assertEquals(kw("match"), v("compare-system-key").invoke("k1\n"));
        assertEquals(kw("mismatch"), v("compare-system-key").invoke("k2"));
        assertThrows(IllegalStateException.class, () -> v("insert-system-key").invoke("k2"));
    }
}
