/*
 * Adds the swap check to the rule map and returns the enlarged map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-swap-space in rule-map under :check-swap-space.
public final class rules$fn__15204 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-swap-space");

    /**
     * getRawRoot supplies the function as defined at the moment of the call.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
