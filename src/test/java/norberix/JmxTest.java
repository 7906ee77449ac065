/*
 * Tests norberix.jmx against a running node: attribute and operation calls, bulk queries, address
 * discovery, failure counting and backoff, and pooled or dedicated connections. wrap hands a Body
 * lambda to jmx-wrap and appends any options as further arguments. setPort swaps jmx_port in the
 * shared config atom, which the connection code reads. unreachablePortCountsErrorsAndBacksOff
 * points that port at a closed one and replaces the active-state callback, and it restores 7199 in
 * finally so later tests connect again.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.jmx against the Cassandra node on 127.0.0.1:7199.
public class JmxTest {
    static final String SS = "org.apache.cassandra.db:type=StorageService";

    @BeforeClass public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.jmx")); }

    static IFn jmx(String f) { return Clojure.var("norberix.jmx", f); }

    static Keyword kw(String k) { return RT.keyword(null, k); }

    interface Body { Object run(); }

    static Object wrap(Body b, Object... opts) {
        // RT.cons puts the body function first, so opts become jmx-wrap's trailing arguments, e.g.
        // wrap(b, true) makes connection errors propagate.
        return jmx("jmx-wrap").applyTo(RT.cons(new AFn() { public Object invoke() { return b.run(); } }, RT.seq(opts)));
    }

    static void setPort(Object port) { Clojure.var("clojure.core", "swap!").invoke(((clojure.lang.IDeref) Clojure.var("norberix.conf", "config")).deref(), Clojure.var("clojure.core", "assoc"), kw("jmx_port"), port); }

    @Test public void attributesAndOperations() {
        assertTrue(((String) wrap(() -> jmx("get-attribute").invoke(SS, kw("ReleaseVersion")))).startsWith("5."));
        // A missing attribute gives null; get-attributes substitutes its third argument, "none",
        // for any missing name.
        assertNull(wrap(() -> jmx("get-attribute").invoke(SS, kw("NoSuchAttribute"))));
        Map<?, ?> m = (Map<?, ?>) wrap(() -> jmx("get-attributes").invoke(SS, RT.vector(kw("OperationMode"), kw("Nope")), "none"));
        assertEquals(RT.map(kw("OperationMode"), "NORMAL", kw("Nope"), "none"), m);
        // Invoking getTokens with an address returns the same value as the Tokens attribute, and
        // invoking on an unknown mbean returns null.
        assertEquals(wrap(() -> jmx("get-attribute").invoke(SS, kw("Tokens"))), wrap(() -> jmx("invoke").invoke(SS, kw("getTokens"), "127.0.0.1")));
        assertNull(wrap(() -> jmx("invoke").invoke("nope:type=None", "anything")));
    }

    @Test public void getAllListsSystemTables() {
        // The set names attributes to leave out, so DataPaths is absent; results are keyed by the
        // key-property string after the domain and type.
        Map<?, ?> all = (Map<?, ?>) wrap(() -> jmx("get-all").invoke("org.apache.cassandra.db:type=ColumnFamilies,*", RT.set(kw("DataPaths"))));
        Map<?, ?> local = (Map<?, ?>) all.get("keyspace=system,columnfamily=local");
        assertEquals("local", local.get(kw("TableName")));
        assertFalse(local.containsKey(kw("DataPaths")));
    }

    @Test public void broadcastAddressFromTokens() {
        // setup-jmx calls the function with the discovered address and returns a derefable holding
        // its result.
        Object found = jmx("setup-jmx").invoke(new AFn() { public Object invoke(Object ip) { return "ip " + ip; } }, null);
        assertEquals("ip 127.0.0.1", ((clojure.lang.IDeref) found).deref());
        assertEquals("127.0.0.1", jmx("cassandra-broadcast-addr").invoke());
    }

    @Test public void unreachablePortCountsErrorsAndBacksOff() {
        List<Object> states = new ArrayList<>();
        // Records each up/down report; it returns true for the first report, and otherwise only if
        // the previous report was true.
        jmx("set-jmx-active-fn").invoke(new AFn() { public Object invoke(Object up) { states.add(up); return states.size() < 2 || states.get(states.size() - 2) == Boolean.TRUE; } });
        assertEquals("service:jmx:rmi:///jndi/rmi://127.0.0.1:7199/jmxrmi", jmx("setup-basic").invoke());
        assertEquals(Boolean.TRUE, wrap(() -> true));
        setPort(1L);
        try {
            // With port 1 nothing connects: both wraps return null and each adds one error to the
            // cache, giving 2, while the callback saw true and then false.
            assertNull(wrap(() -> "unreached"));
            assertNull(wrap(() -> "unreached", false, kw("debug")));
            assertEquals(2L, Clojure.var("norberix.cache", "get-cache-value").invoke(((clojure.lang.IDeref) jmx("jmx-cache")).deref(), kw("errors")));
            assertEquals(PersistentVector.create(true, false), PersistentVector.create(states));
            // Passing true makes the connection failure surface as an IOException instead of null.
            try { wrap(() -> "unreached", true); fail("connection error not rethrown"); } catch (Exception e) { assertTrue(e instanceof java.io.IOException); }
            try {
                // determine-ip hands the failure reason to the given function, which here throws
                // so the refused-connection text can be checked.
                jmx("determine-ip").invoke(null, new AFn() { public Object invoke(Object why) { throw new IllegalStateException("gave up: " + why); } }, 1L);
                fail("determine-ip succeeded on a closed port");
            } catch (IllegalStateException e) { assertTrue(e.getMessage().contains("Connection refused")); }
            assertEquals(Boolean.TRUE, jmx("await-jmx-stop").invoke(1L, RT.map()));
            // While the port is still closed, await-jmx-stop reports true and backoff-jmx-query of
            // 1 yields 2.
            assertEquals(2L, jmx("backoff-jmx-query").invoke(1L));
        } finally { setPort(7199L); }
        // After the port is restored, the startup wait succeeds and the last reported state is
        // true again.
        assertEquals(Boolean.TRUE, jmx("await-jmx-startup").invoke(1L, RT.map()));
        assertEquals(Boolean.TRUE, wrap(() -> true));
        assertEquals(true, states.get(states.size() - 1));
        // A change of jmx_port between the old and new config means a restart is needed.
        assertEquals(Boolean.TRUE, jmx("need-restart?").invoke(RT.map(kw("jmx_port"), 7199L), RT.map(kw("jmx_port"), 7200L)));
    }

    @Test public void pooledAndDedicatedConnections() {
        // The pool comes back as a pair: a wrapper that runs a function on a pooled connection,
        // and a shutdown function.
        Object pool = jmx("create-jmx-pool").invoke(2L, kw("rethrow-conn-errors"), true);
        IFn wrapper = (IFn) RT.nth(pool, 0);
        Object expected = wrap(() -> jmx("get-attribute").invoke(SS, kw("ReleaseVersion")));
        IFn read = new AFn() { public Object invoke() { return jmx("get-attribute").invoke(SS, kw("ReleaseVersion")); } };
        for (int i = 0; i < 3; i++) assertEquals(expected, wrapper.invoke(read));
        ((IFn) RT.nth(pool, 1)).invoke();
        // The macro form is evaluated at runtime and opens its own connection on the given port.
        Object form = Clojure.read("(norberix.jmx/with-connection-async-reply {:port 7199} (norberix.jmx/get-attribute \"" + SS + "\" :ReleaseVersion))");
        assertEquals(expected, Clojure.var("clojure.core", "eval").invoke(form));
    }
}
