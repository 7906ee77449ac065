/*
 * Adds check-oracle-java to the incoming rule map and returns the result.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-oracle-java in rule-map under :check-oracle-java.
public final class rules$fn__15236 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-oracle-java");

    /**
     * The key comes from the var's symbol, and any prior value under it is overwritten.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
