package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The Linux way to start the node: start-daemon.
public final class cassandra_process$linux_start_daemon extends AFunction {
    static final Var START_DAEMON = RT.var("norberix.cassandra-process", "start-daemon");

    /**
     * Goes through the var, so whatever start-daemon is bound to at call time is used.
     */
    public Object invoke(Object opts) { return START_DAEMON.invoke(opts); }
}
