/*
 * Returns the SystemProperties attribute of the runtime MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// System properties of the node's JVM: {"java.version" "17" ...}.
public final class properties$system_properties extends AFunction {
    /**
     * The function var is read through getRawRoot, and the runtime-info var through get(), which
     * honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), RUNTIME_INFO = RT.var("norberix.jmx.mbeans", "runtime-info");
    static final Keyword SYSTEM_PROPERTIES = RT.keyword(null, "SystemProperties");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(RUNTIME_INFO.get(), SYSTEM_PROPERTIES);
    }
}
