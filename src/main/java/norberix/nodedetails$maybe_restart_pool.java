package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Conf callback: restarts the pool when the JMX settings, the intervals, the pool size or the settings the details read changed.
public final class nodedetails$maybe_restart_pool extends AFunction {
    static final Var NEED_RESTART = RT.var("norberix.jmx", "need-restart?"), START_POOL = RT.var("norberix.nodedetails", "start-pool");
    /**
     * These conf keys are read by start-pool and the collectors, so a change to any of them takes
     * effect only in a new pool.
     */
    static final String[] KEYS = {"realtime_interval", "shorttime_interval", "longtime_interval", "nodedetails_threadpool_size", "ec2_metadata_api_host", "local_interface"};

    public Object invoke(Object oldConfig, Object newConfig) {
        boolean changed = RT.booleanCast(NEED_RESTART.invoke(oldConfig, newConfig));
        // A key missing on one side reads as nil, so adding or removing a key counts as a change.
        for (String k : KEYS) changed |= !Util.equiv(RT.get(oldConfig, RT.keyword(null, k)), RT.get(newConfig, RT.keyword(null, k)));
        // Returns the new pool when restarted, otherwise nil.
        return changed ? START_POOL.invoke(newConfig) : null;
    }
}
