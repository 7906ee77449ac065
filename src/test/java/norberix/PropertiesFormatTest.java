/*
 * Checks that the properties format keeps comments, blank lines and key order through parse, assoc
 * and compose, accepts ':' as a separator, and resolves duplicate keys to their last line.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.BeforeClass;
import org.junit.Test;

public class PropertiesFormatTest {
    static final String NS = "norberix.util.config-formats.properties";
    static IFn v(String name) { return Clojure.var(NS, name); }

    @BeforeClass public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(NS)); }

    @Test public void roundTripKeepsCommentsAndOrder() {
        Object props = v("parse").invoke("# archiving\n\narchive_command=\nrestore_directories : /r\n");
        assertEquals("/r", v("get").invoke(props, "restore_directories"));
        assertNull(v("get").invoke(props, "dc"));
        props = v("assoc").invoke(v("assoc").invoke(props, Clojure.read(":archive_command"), "/bin/ln %path /b/%name"), "dc", "dc1");
        // Assigning an existing key rewrites its line in place and writes it with '='; a new key
        // is appended at the end. Both keyword and string keys are accepted.
        assertEquals("# archiving\n\narchive_command=/bin/ln %path /b/%name\nrestore_directories=/r\ndc=dc1\n", v("compose").invoke(props));
    }

    @Test public void lastDuplicateWinsAndCommentsAreNotProperties() {
        Object props = v("parse").invoke("#dc=x\na=1\n! b\na=2");
        assertEquals(3L, v("find").invoke(props, "a"));
        assertEquals("2", v("get").invoke(props, "a"));
        assertNull(v("find").invoke(props, "#dc"));
    }
}
