/*
 * Turns the namespace's long-collectors and short-collectors into zero-argument fns that
 * start-pool can schedule.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// {:long [...] :short [...]}: each collector applied to send-metric (and the period for long ones), as no-arg fns.
public final class default_metrics$collectors extends AFunction {
    static final Var PARTIAL = RT.var("clojure.core", "partial"),
            LONG_COLLECTORS = RT.var("norberix.os.default-metrics", "long-collectors"),
            SHORT_COLLECTORS = RT.var("norberix.os.default-metrics", "short-collectors");

    public Object invoke(Object sendMetric, Object period, Object threadpool) {
        PersistentVector longs = PersistentVector.EMPTY, shorts = PersistentVector.EMPTY;
        IFn partial = (IFn) PARTIAL.getRawRoot();
        // E.g. long collector f becomes (partial f sendMetric period); cons appends to a vector,
        // so the order of long-collectors is kept.
        for (ISeq s = RT.seq(LONG_COLLECTORS.getRawRoot()); s != null; s = s.next()) longs = longs.cons(partial.invoke(s.first(), sendMetric, period));
        // Short collectors get only sendMetric, e.g. (partial g sendMetric).
        for (ISeq s = RT.seq(SHORT_COLLECTORS.getRawRoot()); s != null; s = s.next()) shorts = shorts.cons(partial.invoke(s.first(), sendMetric));
        // start-pool reads exactly these :long and :short keys.
        return RT.map(RT.keyword(null, "long"), longs, RT.keyword(null, "short"), shorts);
    }
}
