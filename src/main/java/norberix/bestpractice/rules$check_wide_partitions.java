/*
 * Passes cf-attr a reader of each table's max-partition-size-for VALUE together with the
 * threshold, and passes only when cf-attr returns nothing.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when some table holds a partition over the threshold param in bytes (default 100 MiB).
public final class rules$check_wide_partitions extends AFunction {
    static final Var CF_ATTR = RT.var("norberix.bestpractice.rules", "cf-attr"), MAX_PARTITION_SIZE_FOR = RT.var("norberix.jmx.mbeans", "max-partition-size-for");

    public Object invoke(Object params) {
        // 100L << 20 is 104,857,600 bytes, which is used when params give no threshold.
        Number t = threshold(params, 100L << 20);
        Object over = CF_ATTR.invoke(new AFunction() {
            // cf-attr supplies the keyspace and table names. GET_ATTRIBUTE and VALUE come from the
            // static import of best-practice-rule.
            public Object invoke(Object ks, Object table) { return GET_ATTRIBUTE.invoke(MAX_PARTITION_SIZE_FOR.invoke(ks, table), VALUE); }
        }, t);
        return result(RT.count(over) == 0, RT.count(over) + " table(s) hold partitions over " + t + " bytes: wide partitions slow reads, compaction and repair; bucket them with another partition key column",
            "tables", over, "threshold", t);
    }
}
