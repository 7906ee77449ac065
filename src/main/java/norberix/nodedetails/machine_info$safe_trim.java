package norberix.nodedetails;

import clojure.lang.AFunction;

// Trims s; nil stays nil.
public final class machine_info$safe_trim extends AFunction {
    /**
     * Any non-nil value goes through toString, so a non-string comes back as a string.
     */
    public Object invoke(Object s) { return s == null ? null : s.toString().trim(); }
}
