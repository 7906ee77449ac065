package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Reducer: conjs query onto the vector acc unless acc holds the same query (=q); of those two only the slower (longer :duration) stays.
public final class performance$remove_slower_duplicates extends AFunction {
    static final Var EQ_Q = RT.var("norberix.nodedetails.performance", "=q");

    public Object invoke(Object acc, Object query) {
        // A nil acc starts an empty vector, so the reducer needs no initial value.
        IPersistentVector v = acc == null ? PersistentVector.EMPTY : (IPersistentVector) acc;
        for (int i = 0; i < v.count(); i++)
            if (RT.booleanCast(EQ_Q.invoke(v.nth(i), query)))
                return duration(query) > duration(v.nth(i)) ? v.assocN(i, query) : v;
        return v.cons(query);
    }

    /**
     * A query without :duration counts as 0.
     */
    static long duration(Object q) { return RT.longCast(RT.get(q, performance$fn__15335.DURATION, 0L)); }
}
