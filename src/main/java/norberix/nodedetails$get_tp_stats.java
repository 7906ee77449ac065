/*
 * Walks the pool entries from threadpools. For each entry it tries get-metric-tp-stat on the
 * entry's value, then, when that gives nil, tries get-tp-stat on an MBean name built from the
 * entry. Pools that neither call covers are left out.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {pool-name stats} of the node's thread pools, from their metrics MBeans or else their older MBeans.
public final class nodedetails$get_tp_stats extends AFunction {
    static final Var THREADPOOLS = RT.var("norberix.jmx.mbeans", "threadpools"), GET_METRIC_TP_STAT = RT.var("norberix.nodedetails", "get-metric-tp-stat"),
        GET_TP_STAT = RT.var("norberix.nodedetails", "get-tp-stat");

    public Object invoke() {
        // A sorted map, so pools come back ordered by name.
        IPersistentMap out = PersistentTreeMap.EMPTY;
        for (ISeq s = RT.seq(THREADPOOLS.invoke()); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object stat = GET_METRIC_TP_STAT.invoke(e.val());
            // An entry whose value text contains path=request falls back to the request domain,
            // and every other entry falls back to internal; for example, key ReadStage gives
            // org.apache.cassandra.request:type=ReadStage.
            if (stat == null) stat = GET_TP_STAT.invoke("org.apache.cassandra." + (e.val().toString().contains("path=request") ? "request" : "internal") + ":type=" + e.key());
            if (stat != null) out = out.assoc(e.key(), stat);
        }
        return out;
    }
}
