/*
 * Mirrors start-daemon but with no running check: it fills :cmd, :script-map and :await-fn with
 * the stop values and hands the options to daemon-command.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Stops the node (draining it first when :drain_first) and waits for its JMX to go down.
public final class cassandra_process$stop_daemon extends AFunction {
    static final Var DAEMON_COMMAND = RT.var("norberix.cassandra-process", "daemon-command"), OPTIONAL_DRAIN = RT.var("norberix.cassandra-process", "optional-drain!"),
        WAIT_FOR_STOP = RT.var("norberix.cassandra-process", "wait-for-stop"),
        TARBALL_STOP_SCRIPT = RT.var("norberix.cassandra-process", "tarball-stop-script"), PACKAGE_STOP_SCRIPT = RT.var("norberix.cassandra-process", "package-stop-script");

    public Object invoke(Object allOpts) {
        // The drain comes before the stop command while the node still answers JMX; its result is
        // ignored, and an exception from it ends the call before any command runs.
        OPTIONAL_DRAIN.invoke(allOpts);
        Object scripts = RT.map(RT.keyword(null, "tarball"), TARBALL_STOP_SCRIPT.getRawRoot(), RT.keyword(null, "package"), PACKAGE_STOP_SCRIPT.getRawRoot());
        // No check runs first, so the stop command is issued even when the node is already down.
        return DAEMON_COMMAND.invoke(RT.assoc(RT.assoc(RT.assoc(allOpts, cassandra_process$daemon_command.CMD, "stop"), cassandra_process$daemon_command.SCRIPT_MAP, scripts),
            cassandra_process$daemon_command.AWAIT_FN, WAIT_FOR_STOP.getRawRoot()));
    }
}
