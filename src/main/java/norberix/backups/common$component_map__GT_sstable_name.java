/*
 * Checks the map against the sstable-components table, then builds the name left to right. The
 * part helper adds optional pieces only when they are present.
 */
package norberix.backups;

import clojure.lang.*;

// Builds an sstable file name from its components: [<timestamp>-][<keyspace>-<cf>[.<index>]-]<version>-<generation>-[<format>-]<type>.db[.<compressed>].
// Keyspace and cf may be left out together (file names as Cassandra 2.2+ writes them in a table directory).
public final class common$component_map__GT_sstable_name extends AFunction {
    static final Var COMPONENTS = RT.var("norberix.backups.common", "sstable-components");
    static final Keyword TIMESTAMP = RT.keyword(null, "timestamp"), KEYSPACE = RT.keyword(null, "keyspace"), CF = RT.keyword(null, "cf"),
        INDEX = RT.keyword(null, "index"), VERSION = RT.keyword(null, "version"), GENERATION = RT.keyword(null, "generation"),
        FORMAT = RT.keyword(null, "format"), TYPE = RT.keyword(null, "type"), COMPRESSED = RT.keyword(null, "compressed");

    public Object invoke(Object m) {
        // Giving keyspace or cf selects the long form; only then are they checked as required and
        // printed.
        boolean flat = RT.get(m, KEYSPACE) != null || RT.get(m, CF) != null;
        for (ISeq s = RT.seq(COMPONENTS.getRawRoot()); s != null; s = s.next()) {
            // Each table entry is read as [keyword required?].
            Object k = RT.first(s.first());
            // Identity comparison works here because keywords are interned.
            if (RT.get(m, k) == null && RT.booleanCast(RT.second(s.first())) && (flat || (k != KEYSPACE && k != CF)))
                throw new IllegalArgumentException("sstable component " + k + " missing in " + m);
        }
        StringBuilder b = new StringBuilder();
        part(b, m, TIMESTAMP, "", "-");
        // {:keyspace "ks" :cf "t" :version "ma" :generation 5 :type "Data"} gives
        // ks-t-ma-5-Data.db; without keyspace and cf it gives ma-5-Data.db.
        if (flat) { b.append(RT.get(m, KEYSPACE)).append('-').append(RT.get(m, CF)); part(b, m, INDEX, ".", ""); b.append('-'); }
        b.append(RT.get(m, VERSION)).append('-').append(RT.get(m, GENERATION)).append('-');
        part(b, m, FORMAT, "", "-");
        b.append(RT.get(m, TYPE)).append(".db");
        part(b, m, COMPRESSED, ".", "");
        return b.toString();
    }

    /**
     * Appends before, value and after only for a non-nil value.
     */
    static void part(StringBuilder b, Object m, Keyword k, String before, String after) {
        Object v = RT.get(m, k);
        if (v != null) b.append(before).append(v).append(after);
    }
}
