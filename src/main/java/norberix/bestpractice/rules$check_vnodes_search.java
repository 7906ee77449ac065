package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails on a DSE search node with vnodes: each search query then reads from many more token ranges.
public final class rules$check_vnodes_search extends AFunction {
    static final Var SOLR = RT.var("norberix.jmx.properties", "solr?"), HAS_VNODES = RT.var("norberix.jmx.properties", "has-vnodes?");

    public Object invoke(Object params) {
        if (!RT.booleanCast(SOLR.invoke())) return skip("Not a DSE search node");
        // A truthy has-vnodes? fails; only search nodes are checked.
        return result(!RT.booleanCast(HAS_VNODES.invoke()), "Vnodes are on on a search node: queries fan out to many more token ranges; give search nodes one token (num_tokens: 1)");
    }
}
