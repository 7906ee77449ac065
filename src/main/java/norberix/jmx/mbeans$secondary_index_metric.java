package norberix.jmx;

import clojure.lang.AFunction;

// Metric MBean of a secondary index table (index is "table.index_name").
public final class mbeans$secondary_index_metric extends AFunction {
    public Object invoke(Object ks, Object index, Object metric) {
        // Index "t1.idx" gives "...scope=t1.idx,name=" plus the metric.
        return "org.apache.cassandra.metrics:type=IndexColumnFamily,keyspace=" + ks + ",scope=" + index + ",name=" + metric;
    }
}
