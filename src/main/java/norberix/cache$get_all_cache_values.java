package norberix;

import clojure.lang.AFunction;
import clojure.lang.Ref;

// The whole map held by the cache ref.
public final class cache$get_all_cache_values extends AFunction {
    /**
     * Deref needs no transaction and returns one consistent map.
     */
    public Object invoke(Object cRef) { return ((Ref) cRef).deref(); }
}
