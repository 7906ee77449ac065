/*
 * Compares each setting in KEYS between the old and new config by Clojure equality. On the first
 * difference it calls start-pool with the new config and returns its result. Otherwise it returns
 * nil and the running collection is left alone.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Conf callback: restarts the slow-query collection when a setting it uses changed.
public final class performance$maybe_restart_pool extends AFunction {
    static final Var START_POOL = RT.var("norberix.nodedetails.performance", "start-pool");
    static final String[] KEYS = {"slow_query_past", "slow_query_refresh", "slow_query_fetch_size", "slow_query_ignore", "jmx_host", "jmx_port"};

    public Object invoke(Object oldConfig, Object newConfig) {
        for (String k : KEYS)
            if (!Util.equiv(RT.get(oldConfig, RT.keyword(null, k)), RT.get(newConfig, RT.keyword(null, k)))) return START_POOL.invoke(newConfig);
        return null;
    }
}
