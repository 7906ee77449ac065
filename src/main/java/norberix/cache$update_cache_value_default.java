/*
 * Updates one key of a Ref-held map inside an STM transaction with a nil-patched function, then
 * reads that key back from the map the transaction returns.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;
import clojure.lang.Var;

// Like update-cache-value, f getting default when prop has no value; returns the new value.
public final class cache$update_cache_value_default extends AFunction {
    static final Var UPDATE = RT.var("clojure.core", "update"), FNIL = RT.var("clojure.core", "fnil");

    public Object invoke(Object cRef, Object prop, Object f, Object dflt) {
        // fnil is built once, outside the transaction, so retries reuse it; with f inc and default
        // 0, an absent or nil prop becomes 1.
        Object g = ((IFn) FNIL.getRawRoot()).invoke(f, dflt);
        try {
            return RT.get(LockingTransaction.runInTransaction(() -> ((Ref) cRef).alter((IFn) UPDATE.getRawRoot(), RT.list(prop, g))), prop);
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
