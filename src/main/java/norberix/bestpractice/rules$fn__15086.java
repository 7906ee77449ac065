/*
 * Adds the write request timeout rule to the given map and returns the result.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-write-request-timeout in rule-map under :check-write-request-timeout.
public final class rules$fn__15086 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-write-request-timeout");

    /**
     * The key comes from the var's symbol. A key already present keeps one entry, whose value is
     * the function read now.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
