/*
 * Builds the four JMX connection settings one key at a time.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {:jmx-host :jmx-port :jmx-user :jmx-pass} from the options (jmx_host... or jmx-host...), else the conf's.
public final class cassandra_process$make_jmx_opts extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object optMap) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (String k : new String[] {"host", "port", "user", "pass"}) {
            // The underscore key wins over the hyphen key, so {:jmx_port 7199 :jmx-port 8000}
            // gives 7199; the conf's jmx_ value is used only when both are nil.
            Object v = RT.get(optMap, RT.keyword(null, "jmx_" + k), RT.get(optMap, RT.keyword(null, "jmx-" + k)));
            // Each of the four keys is assoc'd, even when its value ends up nil.
            m = m.assoc(RT.keyword(null, "jmx-" + k), v != null ? v : GET_CONFIG_MAP.invoke(RT.keyword(null, "jmx_" + k)));
        }
        return m;
    }
}
