/*
 * Adds the check-sensitive-config-value-encryption function to the rule map it is handed, then
 * returns that map.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-sensitive-config-value-encryption in rule-map under :check-sensitive-config-value-encryption.
public final class rules$fn__15127 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-sensitive-config-value-encryption");

    /**
     * The key is the keyword form of the var's unqualified symbol. An existing key is replaced.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
