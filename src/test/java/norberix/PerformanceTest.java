/*
 * Checks pure helpers of the performance namespace: converting JMX names, merging JMX-style
 * settings into a YAML-style config map, keeping the slowest of duplicate queries, and listing the
 * local node's slow-log partitions over a time range.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

public class PerformanceTest {
    static final String P = "norberix.nodedetails.performance";

    @BeforeClass
    public static void load() { Clojure.var("clojure.core", "require").invoke(Clojure.read(P)); }

    /**
     * applyTo spreads the Java array into the var's arguments, so any arity can be passed; an
     * empty array gives a null seq, meaning no arguments.
     */
    static Object call(String f, Object... args) { return ((IFn) Clojure.var(P, f)).applyTo(RT.seq(args)); }

    @Test
    public void jmxNamesBecomeFriendlyAndDseYamlSettings() {
        assertEquals("cqlSlowLog", call("name-friendly", "CqlSlowLog"));
        assertEquals("ttl", call("name-friendly", "TTL"));
        // The expected result maps cqlSlowLog to cql_slow_log_options and renames threshold to
        // threshold_ms. It drops the bogus key and the unknown noSuch group, and keeps the
        // existing ttl_seconds and :other.
        assertEquals(Clojure.read("{:cql_slow_log_options {:ttl_seconds 5 :enabled true :threshold_ms 100} :other 1}"),
            call("jmx-to-dse-conf", Clojure.read("{:cqlSlowLog {:enabled true :threshold 100 :bogus 1} :noSuch {:enabled true}}"),
                Clojure.read("{:cql_slow_log_options {:ttl_seconds 5} :other 1}")));
    }

    @Test
    public void duplicateQueriesKeepOnlyTheSlowest() {
        Object queries = Clojure.read("[{:commands [\"a\"] :duration 5} {:commands [\"b\"] :duration 1} {:commands [\"a\"] :duration 9} {:commands [\"a\"] :duration 2}]");
        assertEquals(Clojure.read("[{:commands [\"a\"] :duration 9} {:commands [\"b\"] :duration 1}]"),
            Clojure.var("clojure.core", "reduce").invoke(Clojure.var(P, "remove-slower-duplicates"), RT.vector(), queries));
        assertEquals(false, call("=q", Clojure.read("{:commands [\"a\"]}"), Clojure.read("{:commands [\"b\"]}")));
    }

    @Test
    public void slowLogPartitionsAreThisNodesDaysInRange() {
        // Setting local_interface makes every partition key start with 127.0.0.1. local-midnight
        // is expected to leave a midnight unchanged.
        Clojure.var("norberix.conf", "update-conf").invoke(Clojure.read("{:local_interface \"127.0.0.1\"}"));
        long now = System.currentTimeMillis(), day = 86400000L, midnight = (Long) call("local-midnight", now);
        assertEquals(midnight, call("local-midnight", midnight));
        // A range from two days ago to now yields three partitions, one per local midnight, oldest
        // first.
        assertEquals(RT.vector(RT.vector("127.0.0.1", call("local-midnight", now - 2 * day)), RT.vector("127.0.0.1", call("local-midnight", now - day)), RT.vector("127.0.0.1", midnight)),
            call("node-slow-partitions", now - 2 * day, now));
    }
}
