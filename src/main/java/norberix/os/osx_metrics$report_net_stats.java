/*
 * Any arguments after the third arrive as the previous seq; when it is empty the function takes a
 * sample, sleeps period seconds, then calls itself with that sample, so the second pass diffs the
 * two samples and divides by period.
 */
package norberix.os;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Samples `netstat -ib`, and (after `period` seconds when no previous sample is given) sends the per-second rates {metric {interface rate}}.
public final class osx_metrics$report_net_stats extends RestFn {
    static final Var PARSE = RT.var("norberix.os.osx-metrics", "parse-net-stats"), DIFF = RT.var("norberix.os.osx-metrics", "diff-net-stats"),
            SENDMAP = RT.var("norberix.os.osx-metrics", "sendmap");

    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object procRunner, Object sendf, Object period, Object previous) {
        Object stats = PARSE.invoke(osx_metrics$get_network_interfaces.run(procRunner, "netstat", "-ib"));
        if (RT.seq(previous) == null) {
            try {
                // A fractional period works: 0.5 sleeps 500 ms; an interrupt restores the thread's
                // flag and returns nil without sending anything.
                Thread.sleep((long) (RT.doubleCast(period) * 1000));
            } catch (InterruptedException e) { Thread.currentThread().interrupt(); return null; }
            return doInvoke(procRunner, sendf, period, RT.list(stats));
        }
        // Only the first element of previous is used as the older sample.
        return SENDMAP.invoke(sendf, osx_metrics$parse_disk_space.pivot(DIFF.invoke(RT.first(previous), stats), RT.doubleCast(period)));
    }
}
