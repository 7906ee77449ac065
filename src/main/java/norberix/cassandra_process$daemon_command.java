/*
 * Builds the shell command that starts or stops the node and hands it, with the JMX settings, to
 * return-error-or-wait-for-command, which runs it and then calls the await function. An init
 * script wins whenever get-init-scripts finds one. Otherwise the script chosen by
 * get-command-script runs with the DSE base folder, or failing that the Cassandra base folder, as
 * its argument.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Runs :cmd (start/stop) on the node, by its init script when it has one, else by the agent's script (:script-map) given the install folder,
// then waits with :await-fn up to :timeout seconds (default 300).
public final class cassandra_process$daemon_command extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.cassandra-process");
    static final Var GET_INIT_SCRIPTS = RT.var("norberix.cassandra-process", "get-init-scripts"), BUILD_SERVICE_CMD = RT.var("norberix.cassandra-process", "build-service-cmd"),
        GET_COMMAND_SCRIPT = RT.var("norberix.cassandra-process", "get-command-script"), MAKE_JMX_OPTS = RT.var("norberix.cassandra-process", "make-jmx-opts"),
        RETURN_ERROR_OR_WAIT = RT.var("norberix.cassandra-process", "return-error-or-wait-for-command"),
        GET_BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "get-base-dse-dir"), GET_BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "get-base-cassandra-dir");
    /**
     * CMD, SCRIPT_MAP and AWAIT_FN are also read by start-daemon and stop-daemon, which assoc them
     * into the options before calling this function.
     */
    static final Keyword REQ_ID = RT.keyword(null, "req-id"), TIMEOUT = RT.keyword(null, "timeout"), CMD = RT.keyword(null, "cmd"),
        SCRIPT_MAP = RT.keyword(null, "script-map"), AWAIT_FN = RT.keyword(null, "await-fn");

    public Object invoke(Object allOpts) {
        Object reqId = RT.get(allOpts, REQ_ID), given = RT.get(allOpts, TIMEOUT), cmd = RT.get(allOpts, CMD);
        // A missing or empty :timeout means 300; any other value is parsed as a long, so a
        // non-numeric string throws NumberFormatException.
        Object timeout = given == null || "".equals(given) ? 300L : Long.parseLong(given.toString());
        Object command;
        if (GET_INIT_SCRIPTS.invoke() != null) command = BUILD_SERVICE_CMD.invoke(cmd);
        else {
            // The DSE folder is used only when get-base-dse-dir returns a String; any other result
            // falls back to the Cassandra folder.
            Object script = GET_COMMAND_SCRIPT.invoke(RT.get(allOpts, SCRIPT_MAP)), dse = GET_BASE_DSE_DIR.invoke(), dir = dse instanceof String ? dse : GET_BASE_CASSANDRA_DIR.invoke();
            // When neither lookup gives a String, the script runs with no argument.
            command = dir instanceof String ? RT.vector(script, dir) : RT.vector(script);
        }
        Object jmxOpts = MAKE_JMX_OPTS.invoke(allOpts);
        LOG.info("Request " + reqId + ": " + cmd + " Cassandra with " + command);
        // JMX_PORT is added to the command's environment; the await function later receives reqId,
        // jmxOpts and timeout in that order.
        return RETURN_ERROR_OR_WAIT.invoke(command, RT.map("JMX_PORT", RT.get(jmxOpts, RT.keyword(null, "jmx-port"))), reqId, timeout, jmxOpts, RT.get(allOpts, AWAIT_FN));
    }
}
