/*
 * Returns the incoming rule map plus one more rule, keyed by the var's name.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-solr-key-cache in rule-map under :check-solr-key-cache.
public final class rules$fn__15043 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-solr-key-cache");

    /**
     * assoc returns a new map, and any earlier entry under this key is overwritten.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
