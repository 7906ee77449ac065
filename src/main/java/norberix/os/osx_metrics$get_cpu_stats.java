package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// CPU usage over sample-length seconds: the second sample of `iostat -C -w n -c 2`, run through proc-runner.
public final class osx_metrics$get_cpu_stats extends AFunction {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-cpu-stats");

    /**
     * Without a runner, iostat runs as a real process through clojure.java.shell/sh.
     */
    public Object invoke(Object sampleLength) { return invoke(sampleLength, osx_metrics$get_network_interfaces.SH); }

    public Object invoke(Object sampleLength, Object procRunner) {
        // The -w option takes whole seconds, so a period of 2.5 is cast to 2.
        return PARSE.invoke(osx_metrics$get_network_interfaces.run(procRunner, "iostat", "-C", "-w", String.valueOf(RT.longCast(sampleLength)), "-c", "2"));
    }
}
