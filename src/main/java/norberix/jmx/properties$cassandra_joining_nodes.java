/*
 * Returns the JoiningNodes attribute of the storage service MBean, read through get-attribute and
 * passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Addresses of the nodes joining the ring.
public final class properties$cassandra_joining_nodes extends AFunction {
    /**
     * getRawRoot takes the root binding of the function var, while get() on the MBean var honours
     * any thread binding of that var.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword JOINING_NODES = RT.keyword(null, "JoiningNodes");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), JOINING_NODES);
    }
}
