package norberix.jmx;

import clojure.lang.AFunction;

// The ColumnFamilyStore MBean of a table.
public final class mbeans$columnfamilies_for extends AFunction {
    public Object invoke(Object ks, Object cf) {
        // Values go in unquoted, so they must be valid ObjectName values.
        return "org.apache.cassandra.db:type=ColumnFamilies,keyspace=" + ks + ",columnfamily=" + cf;
    }
}
