/*
 * Returns the rule map it is passed with check-jna added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-jna in rule-map under :check-jna.
public final class rules$fn__15228 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-jna");

    /**
     * getRawRoot reads the var's function at call time, and an existing key is replaced.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
