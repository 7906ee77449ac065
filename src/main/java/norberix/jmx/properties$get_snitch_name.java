/*
 * Returns the SnitchName attribute of the snitch MBean, read through get-attribute and passed back
 * unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Class name of the node's endpoint snitch.
public final class properties$get_snitch_name extends AFunction {
    /**
     * The function var is read through getRawRoot, and the snitch-info var through get(), which
     * honours a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), SNITCH_INFO = RT.var("norberix.jmx.mbeans", "snitch-info");
    static final Keyword SNITCH_NAME = RT.keyword(null, "SnitchName");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(SNITCH_INFO.get(), SNITCH_NAME);
    }
}
