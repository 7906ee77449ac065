/*
 * Takes a rule map and returns it extended by the analytics vnodes check.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-vnodes-analytics in rule-map under :check-vnodes-analytics.
public final class rules$fn__15070 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-vnodes-analytics");

    /**
     * If the map already holds this key, the value is replaced and the map gets no second entry.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
