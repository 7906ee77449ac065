/*
 * Reads the heap and non-heap usage attributes of the memory MBean in one get-attributes call and
 * returns them unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Heap and non-heap usage of the node's JVM: {:HeapMemoryUsage {:used .. :max ..} :NonHeapMemoryUsage {..}}.
public final class properties$memory_stats extends AFunction {
    static final Var GET_ATTRIBUTES = RT.var("norberix.jmx", "get-attributes"), MEMORY_INFO = RT.var("norberix.jmx.mbeans", "memory-info");
    /**
     * These are the attribute names requested together. Adding a keyword here adds it to the
     * result.
     */
    static final Object ATTRS = RT.vector(RT.keyword(null, "HeapMemoryUsage"), RT.keyword(null, "NonHeapMemoryUsage"));

    public Object invoke() { return ((IFn) GET_ATTRIBUTES.getRawRoot()).invoke(MEMORY_INFO.get(), ATTRS); }
}
