package norberix.jmx;

import clojure.lang.AFunction;

// Metric MBean of the largest partition (MaxRowSize) of a table.
public final class mbeans$max_partition_size_for extends AFunction {
    public Object invoke(Object ks, Object table) {
        // Keyspace and table go in unquoted into the name.
        return "org.apache.cassandra.metrics:type=ColumnFamily,keyspace=" + ks + ",scope=" + table + ",name=MaxRowSize";
    }
}
