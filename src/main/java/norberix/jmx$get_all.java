package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

// All readable attributes (less those removefn picks) of each mbean matching the query, keyed by the name past the query's fixed part.
public final class jmx$get_all extends AFunction {
    /**
     * Resolved at call time through the var, so a redefined get-attributes is picked up.
     */
    static final Var GET_ATTRIBUTES = RT.var("norberix.jmx", "get-attributes");

    public Object invoke(Object prefix, Object removefn) {
        Map<Object, Object> all = new HashMap<>();
        try {
            MBeanServerConnection c = jmx$jmx_wrap.conn();
            // The prefix is a JMX pattern such as
            // "org.apache.cassandra.metrics:type=ThreadPools,name=ActiveTasks,*"; a malformed one
            // is rethrown unchecked.
            ObjectName query = new ObjectName(prefix.toString());
            for (ObjectName n : c.queryNames(query, null)) {
                List<Object> attrs = new ArrayList<>();
                try {
                    // An mbean that unregisters between queryNames and getMBeanInfo throws a
                    // JMException and is skipped, so one vanishing mbean does not fail the whole
                    // call.
                    for (MBeanAttributeInfo a : c.getMBeanInfo(n).getAttributes()) {
                        Keyword k = Keyword.intern(a.getName());
                        // A truthy removefn result for the attribute keyword drops it; with no
                        // removefn every readable attribute is read.
                        if (a.isReadable() && (removefn == null || !RT.booleanCast(((IFn) removefn).invoke(k)))) attrs.add(k);
                    }
                } catch (JMException gone) { continue; }
                // Mbeans with equal rests share one key, and the one read later wins.
                all.put(rest(query, n), ((IFn) GET_ATTRIBUTES.getRawRoot()).invoke(n, PersistentVector.create(attrs)));
            }
        } catch (Exception e) { throw Util.sneakyThrow(e); }
        return PersistentHashMap.create(all);
    }

    // The name's properties the query does not fix: a wildcarded one by its value, the others as k=v, in the name's order.
    static String rest(ObjectName query, ObjectName n) {
        StringBuilder b = new StringBuilder();
        for (String kv : n.getKeyPropertyListString().split(",")) {
            String k = kv.substring(0, kv.indexOf('=')), q = query.getKeyProperty(k);
            // A value equal to the query's is fixed by the query, so it adds nothing to the key.
            if (q != null && q.equals(n.getKeyProperty(k))) continue;
            b.append(b.length() > 0 ? "," : "").append(q != null ? n.getKeyProperty(k) : kv);
        }
        return b.toString();
    }
}
