package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Ref;
import clojure.lang.Util;

// Returns prop's value in the cache ref, first setting it to value when absent.
public final class cache$set_cache_default extends AFunction {
    public Object invoke(Object cRef, Object prop, Object value) {
        try {
            // The read and the write share one transaction, so racing callers agree on a single
            // stored value.
            return LockingTransaction.runInTransaction(() -> {
                IPersistentMap m = (IPersistentMap) ((Ref) cRef).deref();
                // containsKey is true for a stored nil too, which is returned instead of value.
                if (m.containsKey(prop)) return m.valAt(prop);
                ((Ref) cRef).set(m.assoc(prop, value));
                return value;
            });
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
