/*
 * Looks up each rule fn by keyword in the rule-map atom and runs it inside jmx-wrap, then checks
 * the result map. One test points the conf at a temp install whose yaml is an edited copy of a
 * template, clearing the cached base dir before and after so the rules read the install again.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.bestpractice.rules against the node on 127.0.0.1:7199 and its yaml, or a changed copy of it.
public class BestPracticeRulesTest {
    static final String NS = "norberix.bestpractice.rules";

    @BeforeClass public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS), Clojure.read("norberix.http.server"), Clojure.read("norberix.http.routes"));
    }

    static Object rule(String name, Object params) {
        IFn f = (IFn) RT.get(((Atom) ((Var) Clojure.var(NS, "rule-map")).deref()).deref(), RT.keyword(null, name));
        return Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFunction() {
            public Object invoke() { return f.invoke(params); }
        }, true);
    }

    static Object get(Object m, String k) { return RT.get(m, RT.keyword(null, k)); }

    @Test public void rulesAgainstTheNode() {
        // Against the node, auto snapshot passes, the snitch check fails and reports SimpleSnitch,
        // and a non-search node gets a message instead of a result.
        assertEquals("pass", get(rule("check-auto-snapshot", null), "result"));
        Object snitch = rule("check-snitch", null);
        assertEquals("fail", get(snitch, "result"));
        assertEquals("SimpleSnitch", get(snitch, "snitch"));
        assertEquals("Not a DSE search node", get(rule("check-solr-row-cache", null), "message"));
        // A threshold of "1", given as a string, makes tables above it fail; system_schema.tables
        // is expected among them.
        Object wide = rule("check-wide-partitions", RT.map(RT.keyword(null, "threshold"), "1"));
        assertEquals("fail", get(wide, "result"));
        assertTrue(((Number) RT.get(get(wide, "tables"), "system_schema.tables")).longValue() > 1);
    }

    @Test public void changedYamlCopyFlipsRules() throws Exception {
        Path home = Files.createTempDirectory("bp-node");
        // bin/cassandra and conf/cassandra.yaml make the temp dir look like an install.
        Files.createDirectories(home.resolve("bin"));
        Files.createDirectories(home.resolve("conf"));
        Files.writeString(home.resolve("bin/cassandra"), "");
        // The template's @HOME@ is filled with the temp dir, auto_snapshot is turned off, and the
        // read timeout is rewritten under its older _in_ms key as 100.
        Files.writeString(home.resolve("conf/cassandra.yaml"), Files.readString(Path.of("stubs/cassandra/cassandra.yaml.template"))
            .replace("@HOME@", home.toString()).replace("auto_snapshot: true", "auto_snapshot: false").replace("read_request_timeout: 5000ms", "read_request_timeout_in_ms: 100"));
        Atom conf = (Atom) ((Var) Clojure.var("norberix.conf", "config")).deref(), base = (Atom) ((Var) Clojure.var("norberix.util.cassandra-util", "base-cassandra-dir")).deref();
        conf.swap(Clojure.var("clojure.core", "assoc"), RT.keyword(null, "cassandra_install_location"), home.toString());
        // Clears the cached install dir so it is found again from cassandra_install_location.
        base.reset(null);
        try {
            assertEquals("fail", get(rule("check-auto-snapshot", null), "result"));
            Object timeout = rule("check-read-request-timeout", null);
            assertEquals(100L, get(timeout, "timeout_ms"));
            assertTrue(get(timeout, "message").toString().startsWith("read_request_timeout is 100 ms"));
        } finally {
            conf.swap(Clojure.var("clojure.core", "dissoc"), RT.keyword(null, "cassandra_install_location"));
            base.reset(null);
        }
    }

    @Test public void meminfoParsing() {
        // Each line gives a keyword and a long, with kB dropped; a line that isn't name: number
        // parses to nil.
        assertEquals(RT.map(RT.keyword(null, "MemTotal"), 16318652L, RT.keyword(null, "SwapTotal"), 0L, RT.keyword(null, "HugePages_Total"), 2L),
            Clojure.var(NS, "get-meminfo").invoke("MemTotal:       16318652 kB\nSwapTotal:             0 kB\nHugePages_Total:       2\n"));
        assertNull(Clojure.var(NS, "parse-meminfo-line").invoke("not a meminfo line"));
    }

    @Test public void routeRunsRulesAndRejectsUnknownOnes() {
        // The app built with false answers a known rule path with 200 and a passing JSON result,
        // and an unknown rule with 404.
        IFn app = (IFn) Clojure.var("norberix.http.server", "app").invoke(false);
        Object ok = app.invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, "get"), RT.keyword(null, "uri"), "/bestpractice/read-stage"));
        assertEquals(200L, get(ok, "status"));
        assertTrue(String.valueOf(get(ok, "body")).contains("\"result\":\"pass\""));
        assertEquals(404L, get(app.invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, "get"), RT.keyword(null, "uri"), "/bestpractice/check-nothing")), "status"));
    }
}
