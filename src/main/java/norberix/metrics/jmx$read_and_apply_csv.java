package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;

// mapfn over each non-blank value of a comma-separated line; [] for a blank or absent line.
public final class jmx$read_and_apply_csv extends AFunction {
    public Object invoke(Object mapfn, Object line) {
        PersistentVector out = PersistentVector.EMPTY;
        // Values reach mapfn untrimmed. "a, b,,c" gives mapfn of "a", " b" and "c".
        if (line != null) for (String v : line.toString().split(",")) if (!v.isBlank()) out = out.cons(((IFn) mapfn).invoke(v));
        return out;
    }
}
