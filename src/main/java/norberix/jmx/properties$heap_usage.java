/*
 * Reads HeapMemoryUsage from the memory MBean and returns only its used part.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Bytes of heap the node's JVM uses.
public final class properties$heap_usage extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), MEMORY_INFO = RT.var("norberix.jmx.mbeans", "memory-info");
    static final Keyword HEAP_MEMORY_USAGE = RT.keyword(null, "HeapMemoryUsage"), USED = RT.keyword(null, "used");

    /**
     * RT.get takes :used from the usage value. If that value is null or lacks the key, the result
     * is null.
     */
    public Object invoke() { return RT.get(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(MEMORY_INFO.get(), HEAP_MEMORY_USAGE), USED); }
}
