package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Starts the pool every poll_period seconds when metrics_enabled (true, non-zero or "true"), else stops it.
public final class collection$maybe_start_pool extends AFunction {
    static final Var START_POOL = RT.var("norberix.os.collection", "start-pool");

    public Object invoke(Object conf) {
        Object on = RT.get(conf, RT.keyword(null, "metrics_enabled"));
        // Numbers are on when non-zero and strings only as "1" or "true" in any case; anything
        // else follows Clojure truth, so nil is off.
        boolean enabled = on instanceof Number ? ((Number) on).doubleValue() != 0 : on instanceof String ? on.equals("1") || ((String) on).equalsIgnoreCase("true") : RT.booleanCast(on);
        return START_POOL.invoke(enabled, RT.get(conf, RT.keyword(null, "poll_period")));
    }
}
