/*
 * Adds the write stage check to the given rule map and returns the result.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers mutation-stage in rule-map under :mutation-stage.
public final class rules$fn__15153 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "mutation-stage");

    /**
     * The keyword comes from the var's symbol, and any existing entry under it is replaced.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
