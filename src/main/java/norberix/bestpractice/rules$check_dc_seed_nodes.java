/*
 * Counts the seeds of each data center from the comma-separated seeds string of cassandra.yaml,
 * and counts distinct ring endpoints per data center from the token map. A data center fails when
 * its seed count is under the lesser of 2 and its node count.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentTreeMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// Fails when a data center of the ring has fewer seeds (cassandra.yaml seed_provider) than 2, or than its nodes when it has one.
public final class rules$check_dc_seed_nodes extends AFunction {
    static final Var GET_DC = RT.var("norberix.jmx.properties", "get-dc"), TOKEN_TO_ENDPOINT_MAP = RT.var("norberix.jmx.properties", "token-to-endpoint-map");

    public Object invoke(Object params) {
        // seed_provider is a list; only its first provider and that provider's first parameters
        // map are read.
        Object provider = RT.first(yaml(conf(), "seed_provider")), seeds = RT.get(RT.first(RT.get(provider, RT.keyword(null, "parameters"))), RT.keyword(null, "seeds"));
        IPersistentMap perDc = PersistentTreeMap.EMPTY, nodes = PersistentTreeMap.EMPTY;
        for (String s : seeds == null ? new String[0] : seeds.toString().split(",")) if (!s.isBlank()) perDc = count(perDc, GET_DC.invoke(s.trim()));
        // A node owns many tokens, so its endpoint repeats among the map's values; the set counts
        // each node once.
        for (Object n : PersistentHashSet.create(RT.vals(TOKEN_TO_ENDPOINT_MAP.invoke()))) nodes = count(nodes, GET_DC.invoke(n));
        IPersistentVector few = PersistentVector.EMPTY;
        // A data center without seeds defaults to 0. A 1-node data center needs 1 seed and a
        // 5-node one needs 2. Seeds in data centers that are not in the ring are never checked.
        for (Object e : nodes) if ((Long) RT.get(perDc, ((Map.Entry) e).getKey(), 0L) < Math.min(2, (Long) ((Map.Entry) e).getValue())) few = few.cons(((Map.Entry) e).getKey());
        return result(few.count() == 0, "Data centers " + few + " have fewer than 2 seed nodes: their nodes cannot join or restart when that seed is down; list 2 or more seeds per data center",
            "seeds", perDc, "nodes", nodes);
    }

    /**
     * Adds one to dc's count, starting from 0.
     */
    static IPersistentMap count(IPersistentMap m, Object dc) { return m.assoc(dc, (Long) RT.get(m, dc, 0L) + 1); }
}
