/*
 * Takes the rule map being built and returns it with one rule function added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-snitch in rule-map under :check-snitch.
public final class rules$fn__15009 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-snitch");

    /**
     * getRawRoot fetches the var's function when this runs, not when the class loads.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
