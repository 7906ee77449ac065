package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The column family (table) of a core name; nil when malformed.
public final class solr$to_column_family extends AFunction {
    static final Var SPLIT_CORE_NAME_AND_APPLY = RT.var("norberix.enterprise.solr", "split-core-name-and-apply");
    /**
     * Picks the second part, so "ks.cf" gives "cf", while "ks", "ks.cf.x" or a non-string give
     * nil.
     */
    static final AFunction CF = new AFunction() { public Object invoke(Object ks, Object cf) { return cf; } };

    public Object invoke(Object core) { return SPLIT_CORE_NAME_AND_APPLY.invoke(core, CF); }
}
