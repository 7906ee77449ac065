/*
 * Calls the namespace's vars directly, rebinding var roots to fix what the init script and service
 * lookups return and restoring them in finally. Cleaning runs on a temp tree, and the thrift wait
 * runs against port 1 on localhost.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.cassandra-process: init script choice, service commands and cleaning (no node is started or stopped).
public class CassandraProcessTest {
    static final String NS = "norberix.cassandra-process";

    static IFn v(String name) { return Clojure.var(NS, name); }

    @BeforeClass public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(NS)); }

    @Test public void bothCandidatesAreRefused() {
        // The full candidates list holds both installs and is refused; a single name passes
        // through, and an empty vector gives nil.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> v("validate-options").invoke(((Var) v("candidates")).deref()));
        assertTrue(e.getMessage().startsWith("Both Cassandra and DSE are installed"));
        assertEquals("dse", v("validate-options").invoke(RT.vector("dse")));
        assertNull(v("validate-options").invoke(RT.vector()));
    }

    @Test public void serviceCommands() {
        Var scripts = (Var) v("get-init-scripts"), service = (Var) v("pick-service");
        // Saves both roots so the finally can rebind them whatever the assertions do.
        Object oldScripts = scripts.getRawRoot(), oldService = service.getRawRoot();
        try {
            // With the real pick-service the command goes through /usr/sbin/service; with
            // pick-service returning nil, the init.d script is run directly.
            scripts.bindRoot(new AFn() { public Object invoke() { return "dse"; } });
            assertEquals(RT.vector("/usr/sbin/service", "dse", "start"), v("build-service-cmd").invoke("start"));
            service.bindRoot(new AFn() { public Object invoke() { return null; } });
            assertEquals(RT.vector("/etc/init.d/dse", "stop"), v("build-service-cmd").invoke("stop"));
        } finally {
            scripts.bindRoot(oldScripts);
            service.bindRoot(oldService);
        }
        // A tarball path that doesn't exist makes the package start script the choice.
        assertEquals("/usr/share/datastax-agent/bin/start-cassandra", v("get-command-script").invoke(RT.map(RT.keyword(null, "tarball"), "./no/such", RT.keyword(null, "package"), ((Var) v("package-start-script")).deref())));
    }

    @Test public void cleanWipesDataCommitlogsAndCaches() throws Exception {
        File root = Files.createTempDirectory("clean").toFile();
        for (String f : new String[] {"data/ks/t-1/nb-1-big-Data.db", "commitlog/CommitLog-7-1.log", "commitlog/keep.txt", "saved_caches/KeyCache-g.db"}) {
            new File(root, f).getParentFile().mkdirs();
            Files.writeString(new File(root, f).toPath(), "x");
        }
        // The missing data dir is left out of the returned list; in commitlog only the CommitLog
        // file goes and keep.txt stays.
        Object cleaned = v("clean").invoke(RT.map(RT.keyword(null, "data-dirs"), RT.vector(root + "/data", root + "/none"),
            RT.keyword(null, "commitlog-dir"), root + "/commitlog", RT.keyword(null, "saved-caches-dir"), root + "/saved_caches"));
        assertEquals(RT.vector(root + "/data", root + "/commitlog", root + "/saved_caches"), cleaned);
        assertArrayEquals(new String[0], new File(root, "data").list());
        assertArrayEquals(new String[] {"keep.txt"}, new File(root, "commitlog").list());
        assertArrayEquals(new String[0], new File(root, "saved_caches").list());
    }

    /**
     * With 2 as its first arg, await-thrift returns false, and the JUnit timeout bounds the wait.
     */
    @Test(timeout = 30000) public void awaitThriftGivesUpAfterItsTimeout() {
        Clojure.var("norberix.conf", "update-conf").invoke(RT.map(RT.keyword(null, "thrift_port"), 1L, RT.keyword(null, "hosts"), RT.vector("127.0.0.1")));
        assertEquals(false, v("await-thrift").invoke(2L, v("make-jmx-opts").invoke(RT.map())));
    }
}
