package norberix.jmx;

import clojure.lang.AFunction;

// Metric MBean of the live data size of all memtables of a table (its indexes included).
public final class mbeans$all_memtables_for extends AFunction {
    public Object invoke(Object ks, Object cf) {
        // Keyspace "k1" and table "t1" give
        // "...keyspace=k1,scope=t1,name=AllMemtablesLiveDataSize".
        return "org.apache.cassandra.metrics:type=ColumnFamily,keyspace=" + ks + ",scope=" + cf + ",name=AllMemtablesLiveDataSize";
    }
}
