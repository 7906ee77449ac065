/*
 * Gives cf-attr a per-table ratio: the largest estimated row count among the table's index tables
 * (its distinct indexed values) over the table's own estimated rows. The rule fails when any
 * table's ratio is above the threshold.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when a secondary index of some table has more distinct values (index partitions) than the threshold param (default 0.5) times the table's rows.
public final class rules$check_2i_cardinality extends AFunction {
    static final Var CF_ATTR = RT.var("norberix.bestpractice.rules", "cf-attr"), GET_ALL = RT.var("norberix.jmx", "get-all"), CONSTANTLY = RT.var("clojure.core", "constantly"),
        SECONDARY_INDEX_METRIC = RT.var("norberix.jmx.mbeans", "secondary-index-metric");

    public Object invoke(Object params) {
        Number t = threshold(params, 0.5);
        Object over = CF_ATTR.invoke(new AFunction() {
            public Object invoke(Object ks, Object table) {
                // The ObjectName wildcard matches columnfamily values that begin with the table
                // name and a dot, which is how its index tables are found.
                ISeq idx = RT.keys(GET_ALL.invoke("org.apache.cassandra.db:type=IndexColumnFamilies,keyspace=" + ks + ",columnfamily=" + table + ".*", CONSTANTLY.invoke(true)));
                // The table's row count is fetched only when it has indexes.
                Object rows = idx == null ? null : GET_ATTRIBUTE.invoke("org.apache.cassandra.metrics:type=ColumnFamily,keyspace=" + ks + ",scope=" + table + ",name=EstimatedRowCount", VALUE);
                // Returning nil for a table with no indexes or no rows makes cf-attr skip it and
                // avoids dividing by zero.
                if (rows == null || Numbers.isZero(rows)) return null;
                double max = 0;
                for (; idx != null; idx = idx.next()) {
                    Object values = GET_ATTRIBUTE.invoke(SECONDARY_INDEX_METRIC.invoke(ks, idx.first(), "EstimatedRowCount"), VALUE);
                    // Indexes whose metric is missing are left out of the maximum.
                    if (values != null) max = Math.max(max, ((Number) values).doubleValue());
                }
                // An index with 600 distinct values on a 1,000-row table gives 0.6, which is over
                // the default 0.5.
                return max / ((Number) rows).doubleValue();
            }
        }, t);
        return result(RT.count(over) == 0, RT.count(over) + " table(s) have secondary indexes with distinct values over " + t
            + " of their rows: each lookup then asks every node for a row or two; query a table keyed by that column instead", "tables", over, "threshold", t);
    }
}
