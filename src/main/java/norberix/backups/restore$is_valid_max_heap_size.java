package norberix.backups;

import clojure.lang.AFunction;

// Whether a heap size is in the JVM's -Xmx form: digits, then maybe k, m or g.
public final class restore$is_valid_max_heap_size extends AFunction {
    /**
     * The whole string must match: "512m" passes, while "512 m" and "1.5g" fail. Nil gives false.
     */
    public Object invoke(Object heapSizeStr) { return heapSizeStr != null && heapSizeStr.toString().matches("\\d+[kKmMgG]?"); }
}
