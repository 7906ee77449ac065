/*
 * Creates a single-replica keyspace through the CQL driver before the tests, then reads its token
 * ranges with range-list and the node's token with get-token-from-state inside jmx-wrap.
 */
package norberix;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Session;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

// norberix.cluster against the Cassandra node (JMX 127.0.0.1:7199, CQL 9042).
public class ClusterTest {
    static IFn v(String f) { return Clojure.var("norberix.cluster", f); }

    static Keyword kw(String k) { return Keyword.intern(k); }

    @BeforeClass public static void setUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("norberix.cluster"));
        try (Cluster c = Cluster.builder().addContactPoint("127.0.0.1").build(); Session s = c.connect()) {
            // IF NOT EXISTS lets the setup run again on a node that already has the keyspace.
            s.execute("CREATE KEYSPACE IF NOT EXISTS norberix_cluster WITH replication = {'class':'SimpleStrategy','replication_factor':1}");
        }
    }

    @Test public void rangeListEndsAtThisNodesTokenWithItAsEndpoint() {
        List<?> ranges = (List<?>) v("range-list").invoke(RT.map(kw("keyspace"), "norberix_cluster"));
        Object token = Clojure.var("norberix.jmx", "jmx-wrap").invoke(new AFn() { public Object invoke() { return v("get-token-from-state").invoke("127.0.0.1"); } });
        assertNotNull(token);
        assertFalse(ranges.isEmpty());
        for (Object r : ranges) assertEquals(RT.vector("127.0.0.1"), ((Map<?, ?>) r).get(kw("endpoints")));
        assertTrue(ranges.stream().anyMatch(r -> token.equals(((Map<?, ?>) r).get(kw("end")))));
        // No node is bootstrapping, so the map is empty.
        assertEquals(RT.map(), v("bootstrapping-nodes").invoke());
    }

    @Test(expected = Exception.class) public void unknownKeyspaceFails() {
        // A keyspace that was never created makes range-list throw.
        v("range-list").invoke(RT.map(kw("keyspace"), "norberix_cluster_nope"));
    }
}
