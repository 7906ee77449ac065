package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;
import clojure.lang.Var;

// Replaces prop's value in the cache ref by (f old-value); returns the new value.
public final class cache$update_cache_value extends AFunction {
    static final Var UPDATE = RT.var("clojure.core", "update");

    public Object invoke(Object cRef, Object prop, Object f) {
        try {
            // The map alter returns is this transaction's, so a later writer cannot change the
            // value returned.
            return RT.get(LockingTransaction.runInTransaction(() -> ((Ref) cRef).alter((IFn) UPDATE.getRawRoot(), RT.list(prop, f))), prop);
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
