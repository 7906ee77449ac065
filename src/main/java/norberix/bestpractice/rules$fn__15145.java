/*
 * Returns its rule map argument with one more stage check added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers read-stage in rule-map under :read-stage.
public final class rules$fn__15145 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "read-stage");

    /**
     * getRawRoot reads the current read-stage function when this runs.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
