/*
 * Tests norberix.conf: loading yaml over defaults, pushing new conf to callbacks and to the file,
 * and reading stomp settings from a table; one test checks that a log layout keeps stack traces.
 * Settings files are temp yaml files deleted on exit.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Session;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConfTest {
    static IFn conf(String name) { return Clojure.var("norberix.conf", name); }

    static Object item(String key) { return conf("get-config-map").invoke(Keyword.intern(key)); }

    static File yaml(String text) throws Exception {
        File f = File.createTempFile("address", ".yaml");
        f.deleteOnExit();
        Files.writeString(f.toPath(), text);
        return f;
    }

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.conf")); }

    @Test
    public void settingsLoadOverDefaults() throws Exception {
        // The missing first path is skipped and the second file's jmx_port overrides the default,
        // while stomp_port keeps its default of 61620; with no readable file the result equals
        // defaults.
        conf("load-conf").invoke(RT.vector("/nonexistent/address.yaml", yaml("jmx_port: 7100\n").getPath()));
        assertEquals(7100L, item("jmx_port"));
        assertEquals(61620L, item("stomp_port"));
        assertEquals(RT.var("norberix.conf", "defaults").deref(), conf("load-conf").invoke(RT.vector("/nonexistent/address.yaml")));
    }

    @Test
    public void loggedExceptionKeepsItsStackTrace() {
        StringWriter out = new StringWriter();
        Logger log = Logger.getLogger("norberix.conf-test");
        // The log output must hold the exception line followed by a frame of this test class.
        log.addAppender(new WriterAppender(new AlternatingEnhancedPatternLayout("LoggerStream", "%5p [%t] %m%n", "%m%n"), out));
        log.error("failed", new IllegalStateException("boom"));
        assertTrue(out.toString(), out.toString().contains("java.lang.IllegalStateException: boom\n\tat norberix.ConfTest"));
    }

    @Test
    public void pushedConfReachesCallbacksAndFile() throws Exception {
        File f = yaml("jmx_port: 7100\n");
        // The file loaded here is the one handle-new-conf later writes back.
        conf("load-conf-file").invoke(f.getPath());
        Object[] seen = new Object[2];
        conf("add-callback").invoke(new AFunction() {
            public Object invoke(Object old, Object neu) { seen[0] = old; seen[1] = neu; return null; }
        });
        // The pushed JSON changes poll_period from 60 to 30; the callback sees the old and new
        // maps, and the file keeps jmx_port beside the new value.
        conf("handle-new-conf").invoke("{\"poll_period\": 30}");
        assertEquals(60L, RT.get(seen[0], Keyword.intern("poll_period")));
        assertEquals(30L, RT.get(seen[1], Keyword.intern("poll_period")));
        String written = Files.readString(f.toPath());
        assertTrue(written, written.contains("poll_period: 30") && written.contains("jmx_port: 7100"));
    }

    @Test
    public void loadsStompFromCassandra() {
        // withoutJMXReporting turns off the driver's JMX metrics reporting for this short-lived
        // client.
        try (Cluster c = Cluster.builder().addContactPoint("127.0.0.1").withoutJMXReporting().build(); Session s = c.connect()) {
            s.execute("CREATE KEYSPACE IF NOT EXISTS norberix_conf WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}");
            s.execute("CREATE TABLE IF NOT EXISTS norberix_conf.settings (key text PRIMARY KEY, stomp_interface text, stomp_port int)");
            s.execute("INSERT INTO norberix_conf.settings (key, stomp_interface, stomp_port) VALUES ('stomp', 'localhost', 61699)");
        }
        // The loader reads the settings table of the keyspace named by storage_keyspace, so the
        // inserted stomp row sets both values.
        conf("update-conf").invoke(RT.map(Keyword.intern("storage_keyspace"), "norberix_conf"));
        conf("load-stomp-from-cassandra").invoke();
        assertEquals("localhost", item("stomp_interface"));
        assertEquals(61699L, item("stomp_port"));
    }
}
