/*
 * Extends the rule map by the tombstone check and returns the new map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-tombstones in rule-map under :check-tombstones.
public final class rules$fn__15177 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-tombstones");

    /**
     * assoc leaves at most one entry per key, replacing any earlier one.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
