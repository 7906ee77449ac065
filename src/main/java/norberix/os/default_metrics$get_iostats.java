package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;

// Fallback: the JVM has no per-device I/O counters, so no iostats.
public final class default_metrics$get_iostats extends AFunction {
    /**
     * Always empty, so sendmap sends nothing for it.
     */
    public Object invoke() { return PersistentArrayMap.EMPTY; }
}
