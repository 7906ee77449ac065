package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// On a DSE search node, fails when the key cache is off (key_cache_size, or key_cache_size_in_mb, set to 0; unset means automatic).
public final class rules$check_solr_key_cache extends AFunction {
    static final Var SOLR = RT.var("norberix.jmx.properties", "solr?");

    public Object invoke(Object params) {
        if (!RT.booleanCast(SOLR.invoke())) return skip("Not a DSE search node");
        // MiB rounded up, so a small size like 512KiB gives 1 and passes. Only 0 fails, and unset
        // passes.
        Long mb = setting(conf(), "key_cache_size", "key_cache_size_in_mb");
        return result(mb == null || mb > 0, "The key cache is off on a search node: every row the index returns costs a partition index read; leave key_cache_size empty (automatic)", "key_cache_mb", mb);
    }
}
