/*
 * Adds the check-replicate-on-write-stage function to the rule map it receives and returns the
 * enlarged map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-replicate-on-write-stage in rule-map under :check-replicate-on-write-stage.
public final class rules$fn__15252 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-replicate-on-write-stage");

    /**
     * Keyword.intern on the var's unqualified symbol makes the key, and getRawRoot supplies the
     * current function.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
