/*
 * Returns the rule map with one more check added under its var's name.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-vnodes-search in rule-map under :check-vnodes-search.
public final class rules$fn__15061 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-vnodes-search");

    /**
     * RULE.sym carries no namespace, so the resulting keyword key is unqualified too.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
