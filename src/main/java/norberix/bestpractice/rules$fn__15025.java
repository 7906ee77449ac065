/*
 * Returns the given rule map with the system_auth replication check added.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-system-auth-replication in rule-map under :check-system-auth-replication.
public final class rules$fn__15025 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-system-auth-replication");

    /**
     * Keyword.intern on the var's unqualified symbol gives the key, and getRawRoot supplies the
     * current function.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
