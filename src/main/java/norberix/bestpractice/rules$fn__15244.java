/*
 * Takes the rule map and returns it with the check-dc-seed-nodes function added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-dc-seed-nodes in rule-map under :check-dc-seed-nodes.
public final class rules$fn__15244 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-dc-seed-nodes");

    /**
     * The function is read from the var root when this runs, and assoc replaces an existing key.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
