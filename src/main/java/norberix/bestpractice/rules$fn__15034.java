/*
 * Extends the rule map it receives by one entry and returns the new map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-solr-row-cache in rule-map under :check-solr-row-cache.
public final class rules$fn__15034 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-solr-row-cache");

    /**
     * The function is read from the var's root each time this runs.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
