package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The name file is stored under: compressed when compressed is true (by default when it should be compressed).
public final class entities$determine_filename extends AFunction {
    static final Var SHOULD_COMPRESS = RT.var("norberix.backups.entities", "should_compress?"),
        COMPRESSED_FILENAME = RT.var("norberix.backups.entities", "compressed-filename");

    /**
     * With one argument, should_compress? decides: "schema.cql" gives "schema.cql.gz",
     * "nb-1-big-Data.db" stays plain.
     */
    public Object invoke(Object file) { return invoke(file, SHOULD_COMPRESS.invoke(file)); }

    /**
     * Any truthy compressed adds the extension; nil and false keep the plain name.
     */
    public Object invoke(Object file, Object compressed) { return RT.booleanCast(compressed) ? COMPRESSED_FILENAME.invoke(file) : String.valueOf(file); }
}
