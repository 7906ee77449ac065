package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Whether a file is worth compressing: not when already compressed, nor an sstable's Data.db (Cassandra compresses table data).
public final class entities$should_compress_QMARK_ extends AFunction {
    static final Var COMPRESSED = RT.var("norberix.backups.entities", "compressed?");

    public Object invoke(Object filename) {
        // Only suffixes are tested: "nb-1-big-Data.db" and "x.gz" give false, "schema.cql" gives
        // true.
        return !RT.booleanCast(COMPRESSED.invoke(filename)) && !String.valueOf(filename).endsWith("Data.db");
    }
}
