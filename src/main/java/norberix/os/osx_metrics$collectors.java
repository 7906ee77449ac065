/*
 * Builds zero-argument fns for start-pool from the osx namespace's long-collectors and
 * short-collectors.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// {:long [...] :short [...]}: each report fn applied to the real process runner and send-metric (and the period for long ones), as no-arg fns.
public final class osx_metrics$collectors extends AFunction {
    static final Var PARTIAL = RT.var("clojure.core", "partial"),
            LONG_COLLECTORS = RT.var("norberix.os.osx-metrics", "long-collectors"),
            SHORT_COLLECTORS = RT.var("norberix.os.osx-metrics", "short-collectors");

    public Object invoke(Object sendMetric, Object period, Object threadpool) {
        PersistentVector longs = PersistentVector.EMPTY, shorts = PersistentVector.EMPTY;
        IFn partial = (IFn) PARTIAL.getRawRoot();
        // The same runner value goes first to every collector, before sendMetric.
        Object runner = osx_metrics$get_network_interfaces.SH;
        // E.g. long collector f becomes (partial f runner sendMetric period) and short one g
        // becomes (partial g runner sendMetric); cons appends, keeping their order.
        for (ISeq s = RT.seq(LONG_COLLECTORS.getRawRoot()); s != null; s = s.next()) longs = longs.cons(partial.invoke(s.first(), runner, sendMetric, period));
        for (ISeq s = RT.seq(SHORT_COLLECTORS.getRawRoot()); s != null; s = s.next()) shorts = shorts.cons(partial.invoke(s.first(), runner, sendMetric));
        // start-pool reads exactly these :long and :short keys.
        return RT.map(RT.keyword(null, "long"), longs, RT.keyword(null, "short"), shorts);
    }
}
