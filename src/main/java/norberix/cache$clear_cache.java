/*
 * Replaces the ref's value with an empty map inside a transaction, because Ref.set throws outside
 * one.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Ref;
import clojure.lang.Util;

// Empties the cache ref.
public final class cache$clear_cache extends AFunction {
    public Object invoke(Object cRef) {
        try {
            // Checked exceptions from the transaction are rethrown unchecked.
            return LockingTransaction.runInTransaction(() -> ((Ref) cRef).set(PersistentArrayMap.EMPTY));
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
