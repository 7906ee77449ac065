/*
 * Returns the DrainProgress attribute of the storage service MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Drain progress, like "Drained 3/10 ColumnFamilies".
public final class properties$drain_status extends AFunction {
    /**
     * The function var is read through getRawRoot, and the MBean var through get(), which honours
     * a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword DRAIN_PROGRESS = RT.keyword(null, "DrainProgress");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), DRAIN_PROGRESS);
    }
}
