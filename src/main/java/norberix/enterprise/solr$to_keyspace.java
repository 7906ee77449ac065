/*
 * Returns the keyspace half of a dotted core name, e.g. "ks.cf" gives "ks", by handing KS to
 * split-core-name-and-apply.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The keyspace of a core name; nil when malformed.
public final class solr$to_keyspace extends AFunction {
    static final Var SPLIT_CORE_NAME_AND_APPLY = RT.var("norberix.enterprise.solr", "split-core-name-and-apply");
    /**
     * Ignores cf and returns the first part.
     */
    static final AFunction KS = new AFunction() { public Object invoke(Object ks, Object cf) { return ks; } };

    public Object invoke(Object core) { return SPLIT_CORE_NAME_AND_APPLY.invoke(core, KS); }
}
