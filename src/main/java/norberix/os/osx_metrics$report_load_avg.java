/*
 * Reads the load averages through the given process runner and passes them, with the sendf
 * callback, to sendmap, returning its result.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class osx_metrics$report_load_avg extends AFunction {
    static final Var GET = RT.var("norberix.os.osx-metrics", "get-load-avg"), SENDMAP = RT.var("norberix.os.osx-metrics", "sendmap");

    public Object invoke(Object procRunner, Object sendf) { return SENDMAP.invoke(sendf, GET.invoke(procRunner)); }
}
