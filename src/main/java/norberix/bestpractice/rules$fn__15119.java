/*
 * Takes the rule map and returns it with the check-clock-sync function added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-clock-sync in rule-map under :check-clock-sync.
public final class rules$fn__15119 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-clock-sync");

    /**
     * The function is taken from the var's root each time this is called.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
