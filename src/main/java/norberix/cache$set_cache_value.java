/*
 * Writes one key of a Ref-held map inside a LockingTransaction, so concurrent writers are retried
 * rather than lost.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;
import clojure.lang.Var;

// Sets prop to value in the cache ref; returns value.
public final class cache$set_cache_value extends AFunction {
    static final Var ASSOC = RT.var("clojure.core", "assoc");

    public Object invoke(Object cRef, Object prop, Object value) {
        try {
            // alter calls assoc with the current map, then prop and value, so {:a 1} with :b 2
            // becomes {:a 1 :b 2}; the new map is not returned.
            LockingTransaction.runInTransaction(() -> ((Ref) cRef).alter((IFn) ASSOC.getRawRoot(), RT.list(prop, value)));
            return value;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
