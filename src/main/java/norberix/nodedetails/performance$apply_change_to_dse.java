package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// Sets in dse-conf the setting a change [object attribute value] stands for (e.g. [:cqlSlowLog :threshold 100] to
// cql_slow_log_options/threshold_ms, names matched case-insensitively); dse-conf unchanged when either has no dse.yaml name.
public final class performance$apply_change_to_dse extends AFunction {
    static final Var OBJECT_CONF = RT.var("norberix.nodedetails.performance", "jmx-object-name->conf"), ATTR_CONF = RT.var("norberix.nodedetails.performance", "jmx-attr->conf"),
        ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object dseConf, Object change) {
        // The attribute name is lowercased before lookup, so only lowercase keys of jmx-attr->conf
        // can match.
        Object section = RT.get(OBJECT_CONF.getRawRoot(), jmxName(RT.nth(change, 0))), key = RT.get(ATTR_CONF.getRawRoot(), RT.keyword(null, name(RT.nth(change, 1)).toLowerCase()));
        // Both looked-up values must be strings, because they are cast and turned into the
        // [:section :key] path.
        return section == null || key == null ? dseConf : ASSOC_IN.invoke(dseConf, RT.vector(RT.keyword(null, (String) section), RT.keyword(null, (String) key)), RT.nth(change, 2));
    }

    static String name(Object x) { return x instanceof Named ? ((Named) x).getName() : String.valueOf(x); }

    // The performance object's MBean name (a key of jmx-object-name->conf) matching object in any case; else object's name.
    static String jmxName(Object object) {
        // This is a linear scan. If two keys differ only in case, the map's iteration order
        // decides which one matches.
        for (Object k : ((Map<?, ?>) OBJECT_CONF.getRawRoot()).keySet()) if (((String) k).equalsIgnoreCase(name(object))) return (String) k;
        return name(object);
    }
}
