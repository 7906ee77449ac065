/*
 * Adds the search heap check to the rule map and hands the map back.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-solr-heap-size in rule-map under :check-solr-heap-size.
public final class rules$fn__15052 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-solr-heap-size");

    /**
     * getRawRoot reads the var's root when called, so a redefined check is picked up.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
