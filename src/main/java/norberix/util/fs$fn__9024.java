package norberix.util;

import clojure.lang.AFunction;

// to-path of a Path: itself.
public final class fs$fn__9024 extends AFunction {
    /**
     * The same Path comes back, with no copy and no normalization.
     */
    public Object invoke(Object p) { return p; }
}
