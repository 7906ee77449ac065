package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

// True when (f k) equals expected for every [k expected] pair of conditions (e.g. f a bounded cache's get).
public final class cache$check_conditions extends AFunction {
    /**
     * Nil or empty conditions give true, and the loop stops at the first mismatch.
     */
    public Object invoke(Object f, Object conditions) {
        for (ISeq s = RT.seq(conditions); s != null; s = s.next())
            if (!Util.equiv(((IFn) f).invoke(RT.nth(s.first(), 0)), RT.nth(s.first(), 1))) return false;
        return true;
    }
}
