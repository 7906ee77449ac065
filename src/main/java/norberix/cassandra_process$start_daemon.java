/*
 * Starts the node through daemon-command after a zero-timeout JMX probe. It fills in :cmd "start",
 * the start scripts for tarball and package installs, and wait-for-start as the function that
 * waits for startup.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Starts the node and waits for its JMX to come up; a node already up is left as it is.
public final class cassandra_process$start_daemon extends AFunction {
    static final Var DAEMON_COMMAND = RT.var("norberix.cassandra-process", "daemon-command"), MAKE_JMX_OPTS = RT.var("norberix.cassandra-process", "make-jmx-opts"),
        AWAIT_JMX_STARTUP = RT.var("norberix.jmx", "await-jmx-startup"), WAIT_FOR_START = RT.var("norberix.cassandra-process", "wait-for-start"),
        TARBALL_START_SCRIPT = RT.var("norberix.cassandra-process", "tarball-start-script"), PACKAGE_START_SCRIPT = RT.var("norberix.cassandra-process", "package-start-script");

    public Object invoke(Object allOpts) {
        // A timeout of 0 makes this a single probe; a truthy answer returns the message without
        // running any command.
        if (RT.booleanCast(AWAIT_JMX_STARTUP.invoke(0L, MAKE_JMX_OPTS.invoke(allOpts)))) return "Cassandra already running";
        // The values are the vars' root values; get-command-script later picks the tarball path
        // when it is a file, else the package path.
        Object scripts = RT.map(RT.keyword(null, "tarball"), TARBALL_START_SCRIPT.getRawRoot(), RT.keyword(null, "package"), PACKAGE_START_SCRIPT.getRawRoot());
        // These three keys override any same-named keys the caller passed.
        return DAEMON_COMMAND.invoke(RT.assoc(RT.assoc(RT.assoc(allOpts, cassandra_process$daemon_command.CMD, "start"), cassandra_process$daemon_command.SCRIPT_MAP, scripts),
            cassandra_process$daemon_command.AWAIT_FN, WAIT_FOR_START.getRawRoot()));
    }
}
