/*
 * Adds one rule to the map it is given and returns the resulting map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-auto-snapshot in rule-map under :check-auto-snapshot.
public final class rules$fn__15017 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-auto-snapshot");

    /**
     * The key is the var's symbol turned into a keyword. An entry already under it is replaced.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
