/*
 * Appends one counter path per counter to the fixed typeperf arguments in counter order; with no
 * counters, only the five fixed arguments remain.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// ["typeperf" "-si" interval "-sc" "1" "\Object(instance)\Counter" ...]: one sample over interval seconds.
public final class win32_util$make_typeperf_proc_args extends AFunction {
    public Object invoke(Object interval, Object object, Object instance, Object counters) {
        PersistentVector args = (PersistentVector) RT.vector("typeperf", "-si", String.valueOf(interval), "-sc", "1");
        // A nil instance drops the parentheses, so object Memory and counter Available Bytes give
        // \Memory\Available Bytes.
        String prefix = "\\" + object + (instance == null ? "" : "(" + instance + ")") + "\\";
        for (ISeq s = RT.seq(counters); s != null; s = s.next()) args = args.cons(prefix + s.first());
        return args;
    }
}
