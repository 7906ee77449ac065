/*
 * Returns the VmName attribute of the runtime MBean, read through get-attribute and passed back
 * unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Name of the node's JVM.
public final class properties$vm_name extends AFunction {
    /**
     * The function var is read through its root binding, and the runtime-info var through get().
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), RUNTIME_INFO = RT.var("norberix.jmx.mbeans", "runtime-info");
    static final Keyword VM_NAME = RT.keyword(null, "VmName");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(RUNTIME_INFO.get(), VM_NAME);
    }
}
