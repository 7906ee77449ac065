package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// On a DSE search node, fails when the row cache is on (row_cache_size, or row_cache_size_in_mb, over 0).
public final class rules$check_solr_row_cache extends AFunction {
    static final Var SOLR = RT.var("norberix.jmx.properties", "solr?");

    public Object invoke(Object params) {
        if (!RT.booleanCast(SOLR.invoke())) return skip("Not a DSE search node");
        Long mb = setting(conf(), "row_cache_size", "row_cache_size_in_mb");
        // Rounding up makes any nonzero size fail, even 1KiB, which gives 1 MiB. Unset passes.
        return result(mb == null || mb == 0, "The row cache takes " + mb + " MiB on a search node: search reads do not use it; set row_cache_size to 0", "row_cache_mb", mb);
    }
}
