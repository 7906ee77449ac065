package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /bestpractice/:rule: runs the best-practice rule of that name (bestpractice.rules/rule-map) with the request's params; 404 for an unknown rule.
public final class routes$fn__16057 extends AFunction {
    static final Var RULE_MAP = RT.var("norberix.bestpractice.rules", "rule-map");

    public Object invoke(Object request) {
        // If rule-map is unbound, rules is nil and every name gets 404.
        Object p = routes$helpers.params(request), name = routes$helpers.p(p, "rule"), rules = RULE_MAP.isBound() ? ((IDeref) RULE_MAP.getRawRoot()).deref() : null;
        // The name is looked up as given first, then as a keyword, so rule maps keyed either way
        // work.
        Object rule = RT.get(rules, name, RT.get(rules, RT.keyword(null, String.valueOf(name))));
        if (rule == null) throw routes$helpers.fail(404, "Unknown best practice rule " + name);
        // The rule gets every param, the body's and the route's included.
        return routes$helpers.ok(routes$helpers.jmx((IFn) rule, p));
    }
}
