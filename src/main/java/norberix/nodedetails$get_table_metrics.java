/*
 * Reads each metric listed in METRICS from its own JMX MBean through get-attribute and gathers the
 * readings into a keyword map. Missing and NaN values are dropped, and nil comes back when no
 * reading is left.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// A table's current metrics (sstables, disk space, partitions and their sizes, reads and writes with mean latency in µs...); nil for an unknown table.
public final class nodedetails$get_table_metrics extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    /**
     * Each row is [output key, MBean name suffix, attribute]. ReadLatency and WriteLatency appear
     * twice, once for Count and once for Mean, so each of those MBeans is queried twice.
     */
    static final String[][] METRICS = {{"sstables", "LiveSSTableCount", "Value"}, {"live_disk_space", "LiveDiskSpaceUsed", "Count"},
        {"total_disk_space", "TotalDiskSpaceUsed", "Count"}, {"partitions", "EstimatedPartitionCount", "Value"}, {"min_partition_size", "MinPartitionSize", "Value"},
        {"mean_partition_size", "MeanPartitionSize", "Value"}, {"max_partition_size", "MaxPartitionSize", "Value"}, {"reads", "ReadLatency", "Count"},
        {"read_latency", "ReadLatency", "Mean"}, {"writes", "WriteLatency", "Count"}, {"write_latency", "WriteLatency", "Mean"},
        {"pending_compactions", "PendingCompactions", "Value"}, {"memtable_size", "MemtableLiveDataSize", "Value"}, {"bloom_filter_false_ratio", "BloomFilterFalseRatio", "Value"},
        {"sstables_per_read", "SSTablesPerReadHistogram", "Mean"}, {"tombstones_per_read", "TombstoneScannedHistogram", "Mean"}};

    public Object invoke(Object keyspace, Object table) {
        // For keyspace ks and table t, the reads row queries
        // org.apache.cassandra.metrics:type=Table,keyspace=ks,scope=t,name=ReadLatency for :Count
        // and stores the result under :reads.
        String base = "org.apache.cassandra.metrics:type=Table,keyspace=" + keyspace + ",scope=" + table + ",name=";
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (String[] m : METRICS) {
            Object v = GET_ATTRIBUTE.invoke(base + m[1], RT.keyword(null, m[2]));
            // A NaN reading is treated like an absent one, so it never reaches the map.
            if (v instanceof Double && ((Double) v).isNaN()) v = null;
            if (v != null) out = out.assoc(RT.keyword(null, m[0]), v);
        }
        return out.count() == 0 ? null : out;
    }
}
