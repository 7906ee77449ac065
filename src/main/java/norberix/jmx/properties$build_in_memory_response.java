/*
 * Reshapes the DSE MemoryOnlyStatus attribute map into a report with snake_case keys. The totals
 * go at the top level, and each table gets one map under :tables.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// Turns the DSE MemoryOnlyStatus attributes into the in-memory tables report; nil without them.
public final class properties$build_in_memory_response extends AFunction {
    static final Keyword TABLES = RT.keyword(null, "MemoryOnlyTablesInformation"), TOTALS = RT.keyword(null, "MemoryOnlyTotals"),
        KS = RT.keyword(null, "ks"), CF = RT.keyword(null, "cf"), USED = RT.keyword(null, "used"),
        NOT_ABLE = RT.keyword(null, "notAbleToLock"), MAX = RT.keyword(null, "maxMemoryToLock");

    public Object invoke(Object beanData) {
        Object totals = RT.get(beanData, TOTALS);
        // The totals decide presence: without :MemoryOnlyTotals nothing is reported, even if table
        // entries exist.
        if (totals == null) return null;
        // A transient vector is filled and made persistent once at the end; an absent or empty
        // table list gives an empty :tables vector.
        ITransientCollection tables = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(RT.get(beanData, TABLES)); s != null; s = s.next()) {
            Object t = s.first();
            // ks and cf are renamed keyspace and table; for example, {:ks "k" :cf "t" :used 10}
            // gives {:keyspace "k" :table "t" :used 10 ...}, with missing fields set to nil.
            tables = tables.conj(RT.map(RT.keyword(null, "keyspace"), RT.get(t, KS), RT.keyword(null, "table"), RT.get(t, CF),
                RT.keyword(null, "used"), RT.get(t, USED), RT.keyword(null, "not_able_to_lock"), RT.get(t, NOT_ABLE),
                RT.keyword(null, "max_memory_to_lock"), RT.get(t, MAX)));
        }
        // The totals carry no ks or cf; their used and notAbleToLock become total_used and
        // total_not_able_to_lock.
        return RT.map(RT.keyword(null, "max_memory_to_lock"), RT.get(totals, MAX), RT.keyword(null, "total_used"), RT.get(totals, USED),
            RT.keyword(null, "total_not_able_to_lock"), RT.get(totals, NOT_ABLE), RT.keyword(null, "tables"), tables.persistent());
    }
}
