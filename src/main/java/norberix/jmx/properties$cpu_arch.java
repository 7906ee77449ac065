/*
 * Returns the Arch attribute of the operating system MBean, read through get-attribute and passed
 * back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// CPU architecture of the node's machine.
public final class properties$cpu_arch extends AFunction {
    /**
     * The function var is read through its root binding, and the os-info var through get().
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), OS_INFO = RT.var("norberix.jmx.mbeans", "os-info");
    static final Keyword ARCH = RT.keyword(null, "Arch");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(OS_INFO.get(), ARCH);
    }
}
