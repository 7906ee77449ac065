/*
 * Takes a rule map and returns it with the partition size check added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-wide-partitions in rule-map under :check-wide-partitions.
public final class rules$fn__15165 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-wide-partitions");

    /**
     * The function is fetched from the var's root at call time, not at class load.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
