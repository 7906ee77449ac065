/*
 * Tests package installation for the deb and rpm package managers, where the package commands
 * found first on PATH keep their state in plain files under STATE. Those files are "available" for
 * the version list, "installed", "calls" for the command log, and "keys". lists resets them before
 * each test. setUp checks PATH, serves a PGP key block from a loopback HttpServer, and rebinds the
 * deb and rpm source-file vars into a temp dir so repository files land where the tests read them.
 * install builds the request map pointing at that server, and failure returns the thrown message.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Package installs through the apt/yum stand-ins of stubs/pkg, which must lead the test JVM's PATH; the signing key comes from a loopback server.
public class InstallationTest {
    /**
     * Directory the package commands on PATH also use; PKG_STUB_DIR overrides the default.
     */
    static final Path STATE = Path.of(System.getenv().getOrDefault("PKG_STUB_DIR", "/tmp/pkg-stub"));
    static Path tmp;
    static int port;

    @BeforeClass
    public static void setUp() throws Exception {
        // First PATH entry holding an executable apt-get, or an empty string if none, which then
        // fails the assertion below.
        String apt = Arrays.stream(System.getenv("PATH").split(":")).filter(d -> new File(d, "apt-get").canExecute()).findFirst().orElse("");
        assertTrue("stubs/pkg must lead PATH, apt-get is in " + apt, apt.endsWith("stubs/pkg"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.installation.install"));
        HttpServer keys = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Serves a fixed key block at /repo_key; debInstall checks that its body ends up in the
        // keys file.
        keys.createContext("/repo_key", x -> {
            byte[] b = "-----BEGIN PGP PUBLIC KEY BLOCK-----\n\nmQENBFQOCKIBCAC1\n-----END PGP PUBLIC KEY BLOCK-----\n".getBytes();
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        keys.start();
        port = keys.getAddress().getPort();
        tmp = Files.createTempDirectory("installation");
        ((Var) Clojure.var("norberix.installation.deb", "datastax-source-file")).bindRoot(tmp + "/vendor.list");
        ((Var) Clojure.var("norberix.installation.rpm", "datastax-source-file")).bindRoot(tmp + "/vendor.repo");
    }

    @Before
    public void lists() throws Exception {
        Files.createDirectories(STATE);
        // Before each test two cassandra versions are available, none are installed, and the call
        // log is empty.
        Files.writeString(STATE.resolve("available"), "cassandra 2.1.5-1\ncassandra 2.1.6-1\n");
        Files.writeString(STATE.resolve("installed"), "");
        Files.writeString(STATE.resolve("calls"), "");
    }

    static Object install(String pm, String ver) {
        // The request is built as EDN text; the community repo is given without a scheme, while
        // the key URL carries http.
        return Clojure.var("norberix.installation.install", "run-installation").invoke(Clojure.read("{:package-manager \"" + pm + "\" :req-id \"r1\" :package-map {:cassandra \""
            + ver + "\"} :repo-opts {:community-repo \"127.0.0.1:" + port + "/community\" :repo-key-url \"http://127.0.0.1:" + port + "/repo_key\"}}"));
    }

    static String failure(String pm, String ver) {
        // Returns the exception message; if install succeeds instead, an AssertionError fails the
        // test.
        try { install(pm, ver); } catch (Exception e) { return e.getMessage(); }
        throw new AssertionError("no failure");
    }

    static Object get(Object m, String k) { return RT.get(m, Clojure.read(k)); }

    @Test
    public void picksVersionsABuildNumberApart() {
        IFn pick = Clojure.var("norberix.installation.deb", "pick-version");
        Object avail = Clojure.read("[\"2.1.6-1\" \"2.1.5-2\" \"2.1.5-1\"]");
        // "2.1.5" picks the highest 2.1.5 build, 2.1.5-2; an exact "2.1.5-1" is kept; the absent
        // build "2.1.5-7" falls back to 2.1.5-2.
        assertEquals("2.1.5-2", pick.invoke("2.1.5", avail));
        assertEquals("2.1.5-1", pick.invoke("2.1.5-1", avail));
        assertEquals("2.1.5-2", pick.invoke("2.1.5-7", avail));
        // A version with no match maps to :not-found, a nil version stays nil, and the keys come
        // back as strings.
        assertEquals(Clojure.read("{\"cassandra\" :not-found \"dse\" nil}"),
            Clojure.var("norberix.installation.deb", "pick-versions").invoke(Clojure.read("{:cassandra \"2.1\" :dse nil}"), Clojure.read("{\"cassandra\" [\"2.1.5-1\"]}")));
    }

    @Test
    public void parsesMadisonOutput() {
        String out = "      curl | 7.88.1-10+deb12u15 | http://deb.debian.org/debian bookworm/main arm64 Packages\n"
            + "      curl | 7.88.1-10+deb12u5 | http://deb.debian.org/debian bookworm/main arm64 Packages\n"
            + "   openssl | 3.0.20-1~deb12u2 | http://deb.debian.org/debian bookworm/main arm64 Packages\nN: Unable to locate package nope\n";
        // Lines read "package | version | source"; versions collect per package in output order,
        // and the "N:" notice line is dropped.
        assertEquals(Clojure.read("{\"curl\" [\"7.88.1-10+deb12u15\" \"7.88.1-10+deb12u5\"] \"openssl\" [\"3.0.20-1~deb12u2\"]}"),
            Clojure.var("norberix.installation.deb", "parse-available-versions").invoke(Arrays.asList(out.split("\n"))));
    }

    @Test
    public void debInstall() throws Exception {
        // The first install of 2.1.5 installs 2.1.5-1, the only available 2.1.5 build.
        assertEquals("2.1.5-1", get(get(install("deb", "2.1.5"), ":installed"), "\"cassandra\""));
        assertEquals("cassandra 2.1.5-1\n", Files.readString(STATE.resolve("installed")));
        assertEquals("deb http://127.0.0.1:" + port + "/community stable main\n", Files.readString(tmp.resolve("vendor.list")));
        assertTrue(Files.readString(STATE.resolve("keys")).contains("mQENBFQOCKIBCAC1"));
        assertTrue(Files.readString(STATE.resolve("calls")).contains("apt-get update"));
        // A repeat run reports cassandra as already installed; asking for 2.1.6 then fails because
        // another version is present, and 9.9 fails as not found.
        assertEquals(Clojure.read("[\"cassandra\"]"), get(install("deb", "2.1.5"), ":already-installed"));
        assertTrue(failure("deb", "2.1.6").contains("already installed at other versions"));
        assertTrue(failure("deb", "9.9").contains("{\"cassandra\" :not-found}"));
    }

    @Test
    public void rpmInstall() throws Exception {
        // The rpm path is first tried with a missing version, before anything is installed.
        assertTrue(failure("rpm", "9.9").contains("{\"cassandra\" :not-found}"));
        assertEquals("2.1.5-1", get(get(install("rpm", "2.1.5"), ":installed"), "\"cassandra\""));
        assertEquals("cassandra 2.1.5-1\n", Files.readString(STATE.resolve("installed")));
        assertTrue(Files.readString(tmp.resolve("vendor.repo")).contains("baseurl=http://127.0.0.1:" + port + "/community\n"));
        assertTrue(Files.readString(tmp.resolve("vendor.repo")).contains("gpgcheck=1\n"));
    }
}
