/*
 * Restarts collection only when a relevant config key changed, leaving the choice to start or stop
 * to maybe-start-pool with the new config.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Conf callback: restarts (or stops) the pool when metrics_enabled or poll_period changed.
public final class collection$maybe_restart_pool extends AFunction {
    static final Var MAYBE_START_POOL = RT.var("norberix.os.collection", "maybe-start-pool");
    static final Keyword ENABLED = RT.keyword(null, "metrics_enabled"), POLL_PERIOD = RT.keyword(null, "poll_period");

    public Object invoke(Object oldConfig, Object newConfig) {
        // Compared with Util.equiv, so Integer 5 and Long 5 count as equal and a key missing on
        // both sides as unchanged; nil is returned then.
        if (Util.equiv(RT.get(oldConfig, ENABLED), RT.get(newConfig, ENABLED)) && Util.equiv(RT.get(oldConfig, POLL_PERIOD), RT.get(newConfig, POLL_PERIOD))) return null;
        return MAYBE_START_POOL.invoke(newConfig);
    }
}
