/*
 * Counts the distinct nodes in the token ring, takes the smallest endpoint list over every
 * system_auth range, and compares that smallest count with min(3, nodes).
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when some range of system_auth has fewer replicas than min(3, nodes in the ring): logins fail when those nodes are down.
public final class rules$check_system_auth_replication extends AFunction {
    static final Var RANGE_TO_ENDPOINT_MAP = RT.var("norberix.jmx.properties", "range-to-endpoint-map"), TOKEN_TO_ENDPOINT_MAP = RT.var("norberix.jmx.properties", "token-to-endpoint-map");

    public Object invoke(Object params) {
        // The hash set collapses the many tokens of one node, so nodes counts machines. For
        // example, 5 nodes give wanted 3 and 2 nodes give wanted 2.
        long replicas = Long.MAX_VALUE, nodes = RT.count(PersistentHashSet.create(RT.vals(TOKEN_TO_ENDPOINT_MAP.invoke()))), wanted = Math.min(3, nodes);
        // replicas starts at Long.MAX_VALUE, so the check passes when no ranges come back. A range
        // with 2 endpoints on 5 nodes makes replicas 2, which fails.
        for (ISeq s = RT.vals(RANGE_TO_ENDPOINT_MAP.invoke("system_auth")); s != null; s = s.next()) replicas = Math.min(replicas, RT.count(s.first()));
        return result(replicas >= wanted, "system_auth keeps only " + replicas + " replica(s) of some ranges on " + nodes
            + " nodes: users cannot log in when those nodes are down; raise its replication factor (3 to 5 per data center) and repair it", "replicas", replicas, "nodes", nodes);
    }
}
