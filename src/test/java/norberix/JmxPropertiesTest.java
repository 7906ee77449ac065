/*
 * Reads node properties through norberix.jmx.properties from a running node on 127.0.0.1. Each
 * call is wrapped in jmx-wrap, so the property function runs inside its connection. jmx looks up
 * the named property var and applies the given arguments within an AFn body. The expectations
 * assume a single-node ring without vnodes and without the dse features.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.jmx.properties and mbeans against the Cassandra node on 127.0.0.1:7199.
public class JmxPropertiesTest {
    @BeforeClass public static void load() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("norberix.jmx"));
        require.invoke(Clojure.read("norberix.jmx.properties"));
    }

    static Object jmx(String prop, Object... args) {
        return Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFn() {
            // applyTo spreads the varargs into the property function, e.g. "system_auth" for
            // range-to-endpoint-map.
            public Object invoke() { return Clojure.var("norberix.jmx.properties", prop).applyTo(clojure.lang.ArraySeq.create(args)); }
        });
    }

    @Test public void nodeIdentity() {
        assertTrue(((String) jmx("cassandra-version")).startsWith("5."));
        assertTrue(((String) jmx("host-id")).matches("[0-9a-f-]{36}"));
        assertEquals("normal", jmx("cassandra-mode"));
    }

    @Test public void ringAndData() {
        Map<?, ?> tokens = (Map<?, ?>) jmx("token-to-endpoint-map");
        assertTrue(tokens.containsValue("127.0.0.1"));
        assertEquals(Boolean.FALSE, jmx("has-vnodes?"));
        assertTrue((Long) jmx("data-size") > 0);
        // With one node, the first range of system_auth maps to just that node's address.
        assertEquals(Clojure.read("[\"127.0.0.1\"]"), ((Map<?, ?>) jmx("range-to-endpoint-map", "system_auth")).values().iterator().next());
    }

    @Test public void dseAnswersPlainly() {
        // Without dse, the version is null and both the solr flag and CqlSlowLog status read
        // false.
        assertNull(jmx("dse-version"));
        assertEquals(Boolean.FALSE, jmx("solr?"));
        assertEquals(Boolean.FALSE, ((Map<?, ?>) jmx("get-dse-performance-status")).get(Clojure.read(":CqlSlowLog")));
    }

    @Test public void columnfamiliesFor() {
        // columnfamilies-for builds the table mbean name; reading ColumnFamilyName from it returns
        // the table name, which needs a connection and so runs inside jmx-wrap.
        Object mbean = Clojure.var("norberix.jmx.mbeans", "columnfamilies-for").invoke("system_schema", "tables");
        IFn get = Clojure.var("norberix.jmx", "get-attribute");
        assertEquals("tables", Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFn() {
            public Object invoke() { return get.invoke(mbean, Clojure.read(":ColumnFamilyName")); }
        }));
    }
}
