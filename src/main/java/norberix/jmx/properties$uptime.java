/*
 * Returns the Uptime attribute of the runtime MBean, read through get-attribute and passed back
 * unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Milliseconds since the node's JVM started.
public final class properties$uptime extends AFunction {
    /**
     * The function var is read through its root binding, and the runtime-info var through get().
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), RUNTIME_INFO = RT.var("norberix.jmx.mbeans", "runtime-info");
    static final Keyword UPTIME = RT.keyword(null, "Uptime");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(RUNTIME_INFO.get(), UPTIME);
    }
}
