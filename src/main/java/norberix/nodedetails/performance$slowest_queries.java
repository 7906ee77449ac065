package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The slowest recent queries of the node as last collected (run-slow-query-collection); [] before any.
public final class performance$slowest_queries extends AFunction {
    static final Var SLOWEST = RT.var("norberix.nodedetails.performance", "slowest");

    public Object invoke() {
        Object slowest = ((IDeref) SLOWEST.getRawRoot()).deref();
        // Returns [] rather than nil before the first collection.
        return slowest != null ? slowest : PersistentVector.EMPTY;
    }
}
