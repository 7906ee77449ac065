/*
 * Walks the seq and builds one string per map, in input order; nil or empty input gives [].
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

// File progress maps ({:fileName :currentBytes :totalBytes}) as C* 1.2's lines: "<file> sections=1 progress=<done>/<total> - <pct>%".
public final class streams$format_outgoing_files extends AFunction {
    public Object invoke(Object data) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(data); s != null; s = s.next()) {
            Object f = s.first();
            long done = RT.longCast(RT.get(f, RT.keyword(null, "currentBytes"), 0L)), total = RT.longCast(RT.get(f, RT.keyword(null, "totalBytes"), 0L));
            // Missing byte counts default to 0, and the percent uses integer division guarded
            // against a zero total, e.g. 37/150 gives 3700/150 = 24, and total 0 gives 0%.
            out = out.cons(RT.get(f, RT.keyword(null, "fileName")) + " sections=1 progress=" + done + "/" + total + " - " + (total > 0 ? 100 * done / total : 0) + "%");
        }
        return out;
    }
}
