/*
 * Calls the process runner with the arguments sysctl vm.loadavg, splits its :out text into lines
 * with the shared run helper, and returns what parse-load-avg makes of them.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Load averages from `sysctl vm.loadavg`, run through proc-runner.
public final class osx_metrics$get_load_avg extends AFunction {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-load-avg");

    public Object invoke() { return invoke(osx_metrics$get_network_interfaces.SH); }

    public Object invoke(Object procRunner) { return PARSE.invoke(osx_metrics$get_network_interfaces.run(procRunner, "sysctl", "vm.loadavg")); }
}
