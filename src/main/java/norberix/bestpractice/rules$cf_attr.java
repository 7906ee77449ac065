/*
 * Lists every ColumnFamilies MBean name via get-all, pulls keyspace and table out of each name,
 * and keeps the tables whose fetch value exceeds threshold.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's tables whose value (fetch keyspace table) is over threshold: {"ks.table" value}, sorted.
public final class rules$cf_attr extends AFunction {
    static final Var GET_ALL = RT.var("norberix.jmx", "get-all"), CONSTANTLY = RT.var("clojure.core", "constantly");

    public Object invoke(Object fetch, Object threshold) {
        // A tree map keeps the "ks.table" keys sorted.
        IPersistentMap over = PersistentTreeMap.EMPTY;
        for (ISeq s = RT.keys(GET_ALL.invoke("org.apache.cassandra.db:type=ColumnFamilies,*", CONSTANTLY.invoke(true))); s != null; s = s.next()) {
            String name = (String) s.first(), ks = name.replaceAll(".*keyspace=([^,]+).*", "$1"), table = name.replaceAll(".*columnfamily=([^,]+).*", "$1");
            Object v = ((IFn) fetch).invoke(ks, table);
            // A nil from fetch leaves the table out.
            if (v != null && Numbers.gt(v, threshold)) over = over.assoc(ks + "." + table, v);
        }
        return over;
    }
}
