/*
 * Samples disk I/O over period seconds with the given runner and passes it to sendmap with sendf;
 * get-iostats takes the period first.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class osx_metrics$report_iostats extends AFunction {
    static final Var GET = RT.var("norberix.os.osx-metrics", "get-iostats"), SENDMAP = RT.var("norberix.os.osx-metrics", "sendmap");

    public Object invoke(Object procRunner, Object sendf, Object period) { return SENDMAP.invoke(sendf, GET.invoke(period, procRunner)); }
}
