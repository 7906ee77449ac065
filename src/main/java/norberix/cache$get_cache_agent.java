package norberix;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Ref;

// A new ref holding an empty map: an isolated cache.
public final class cache$get_cache_agent extends AFunction {
    /**
     * Each call makes a separate Ref, so caches never share entries.
     */
    public Object invoke() { return new Ref(PersistentArrayMap.EMPTY); }
}
