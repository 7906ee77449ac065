/*
 * Takes the rule map and returns it with check-cassandra-auth-enabled added under that name.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers check-cassandra-auth-enabled in rule-map under :check-cassandra-auth-enabled.
public final class rules$fn__15212 extends AFunction {
    static final Var RULE = RT.var("norberix.bestpractice.rules", "check-cassandra-auth-enabled");

    /**
     * If the keyword is already a key, its value is overwritten rather than duplicated.
     */
    public Object invoke(Object ruleMap) { return RT.assoc(ruleMap, Keyword.intern(RULE.sym), RULE.getRawRoot()); }
}
