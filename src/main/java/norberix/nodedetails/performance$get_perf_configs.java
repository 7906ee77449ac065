/*
 * Reads all the performance MBeans through norberix.jmx get-all, using the name performance-mbean
 * builds from "*". It then rebuilds the result as a nested persistent map keyed by keywords.
 * Object and attribute names both pass through name-friendly, so the map has the same shape that
 * set-perf-configs and jmx-to-dse-conf take as input.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// Every DSE performance object's attributes: {:cqlSlowLog {:enabled true :threshold 200.0 :ttl 259200} ...} (names made name-friendly).
public final class performance$get_perf_configs extends AFunction {
    static final Var GET_ALL = RT.var("norberix.jmx", "get-all"), PERFORMANCE_MBEAN = RT.var("norberix.jmx.mbeans", "performance-mbean"),
        NAME_FRIENDLY = RT.var("norberix.nodedetails.performance", "name-friendly");

    public Object invoke() {
        IPersistentMap configs = PersistentArrayMap.EMPTY;
        for (Map.Entry<?, ?> object : ((Map<?, ?>) GET_ALL.invoke(PERFORMANCE_MBEAN.invoke("*"), null)).entrySet()) {
            IPersistentMap attrs = PersistentArrayMap.EMPTY;
            // Attribute keys come in as keywords, and getName takes only their bare name before it
            // is made friendly.
            for (Map.Entry<?, ?> a : ((Map<?, ?>) object.getValue()).entrySet()) attrs = attrs.assoc(friendly(((Keyword) a.getKey()).getName()), a.getValue());
            configs = configs.assoc(friendly(object.getKey()), attrs);
        }
        return configs;
    }

    /**
     * name-friendly's string becomes an unqualified keyword, e.g. "CqlSlowLog" gives :cqlSlowLog.
     */
    static Keyword friendly(Object name) { return RT.keyword(null, (String) NAME_FRIENDLY.invoke(name)); }
}
