/*
 * Returns the TotalPhysicalMemorySize attribute of the operating system MBean, read through
 * get-attribute and passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Bytes of physical memory of the node's machine.
public final class properties$physical_mem_size extends AFunction {
    /**
     * The function var is read through getRawRoot, and the os-info var through get(), which
     * honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), OS_INFO = RT.var("norberix.jmx.mbeans", "os-info");
    static final Keyword TOTAL_PHYSICAL_MEMORY_SIZE = RT.keyword(null, "TotalPhysicalMemorySize");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(OS_INFO.get(), TOTAL_PHYSICAL_MEMORY_SIZE);
    }
}
