package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The Linux way to stop the node: stop-daemon.
public final class cassandra_process$linux_stop_daemon extends AFunction {
    static final Var STOP_DAEMON = RT.var("norberix.cassandra-process", "stop-daemon");

    /**
     * Goes through the var, so whatever stop-daemon is bound to at call time is used.
     */
    public Object invoke(Object opts) { return STOP_DAEMON.invoke(opts); }
}
