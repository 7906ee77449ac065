/*
 * Turns one entry of a range-to-endpoints map into a range map. deserialize-range parses the
 * entry's key into an associative value, and the entry's endpoints are attached to it.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Collection;
import java.util.Map;

// One [range endpoints] entry as {:start :end :endpoints [ip...]}.
public final class cluster$process_entry extends AFunction {
    static final Var DESERIALIZE_RANGE = RT.var("norberix.cluster", "deserialize-range");
    static final Keyword ENDPOINTS = RT.keyword(null, "endpoints");

    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        Associative range = (Associative) ((IFn) DESERIALIZE_RANGE.getRawRoot()).invoke(e.getKey());
        // The entry's value must be a java.util.Collection; the :endpoints vector holds its
        // elements in their iteration order.
        return range.assoc(ENDPOINTS, LazilyPersistentVector.create((Collection) e.getValue()));
    }
}
