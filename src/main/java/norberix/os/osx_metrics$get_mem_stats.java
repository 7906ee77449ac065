/*
 * Runs two commands through the same process runner and merges their output into one line vector
 * for parse-mem-stats.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Memory stats from `sysctl hw.memsize` and `vm_stat`, run through proc-runner.
public final class osx_metrics$get_mem_stats extends AFunction {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-mem-stats");

    public Object invoke() { return invoke(osx_metrics$get_network_interfaces.SH); }

    public Object invoke(Object procRunner) {
        PersistentVector lines = osx_metrics$get_network_interfaces.run(procRunner, "sysctl", "hw.memsize");
        // cons on a PersistentVector appends, so the vm_stat lines follow the memsize line;
        // fields() scales only after its loop, so their order does not matter.
        for (Object l : osx_metrics$get_network_interfaces.run(procRunner, "vm_stat")) lines = lines.cons(l);
        return PARSE.invoke(lines);
    }
}
