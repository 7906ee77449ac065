/*
 * Returns the rule map it receives with the check-2i-cardinality function added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-2i-cardinality in rule-map under :check-2i-cardinality.
public final class rules$fn__15193 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-2i-cardinality");

    /**
     * The key is built from the var's symbol exactly as written, and its value is the var's
     * current root.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
