/*
 * Works out a threshold, then passes cf-attr a per-table reader together with that threshold. The
 * rule fails whenever cf-attr returns any tables.
 */
package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when reads of some table scanned more tombstones than the threshold param (default cassandra.yaml tombstone_warn_threshold, 1000).
public final class rules$check_tombstones extends AFunction {
    static final Var CF_ATTR = RT.var("norberix.bestpractice.rules", "cf-attr"), TOMBSTONE_COUNTS_FOR = RT.var("norberix.jmx.mbeans", "tombstone-counts-for");

    public Object invoke(Object params) {
        Object warn = yaml(conf(), "tombstone_warn_threshold");
        // A yaml value that is absent or not a number, such as a string, falls back to 1000.
        Number t = threshold(params, warn instanceof Number ? (Number) warn : 1000L);
        Object over = CF_ATTR.invoke(new AFunction() {
            // cf-attr calls this with keyspace and table names. It reads the Max attribute of
            // whatever tombstone-counts-for returns for that table.
            public Object invoke(Object ks, Object table) { return GET_ATTRIBUTE.invoke(TOMBSTONE_COUNTS_FOR.invoke(ks, table), RT.keyword(null, "Max")); }
        }, t);
        // The rule passes only when over is empty. Those same entries are reported under tables.
        return result(RT.count(over) == 0, "Reads of " + RT.count(over) + " table(s) scanned over " + t + " tombstones: such reads are slow and fail at tombstone_failure_threshold; avoid deletes of many rows in one partition and queue-like tables",
            "tables", over, "threshold", t);
    }
}
