package norberix.jmx;

import clojure.lang.AFunction;

// Metric MBean of the histogram of tombstones scanned per read of a table.
public final class mbeans$tombstone_counts_for extends AFunction {
    public Object invoke(Object ks, Object table) {
        // Keyspace and table go in unquoted into the name.
        return "org.apache.cassandra.metrics:type=ColumnFamily,keyspace=" + ks + ",scope=" + table + ",name=TombstoneScannedHistogram";
    }
}
