/*
 * Adds the check-diff-listen-rpc-address function to the given rule map and returns that map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-diff-listen-rpc-address in rule-map under :check-diff-listen-rpc-address.
public final class rules$fn__15220 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-diff-listen-rpc-address");

    /**
     * The keyword is made from the var's unqualified symbol, and the value is read from the var's
     * root now.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
