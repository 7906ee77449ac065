/*
 * Returns the UnreachableNodes attribute of the storage service MBean, read through get-attribute
 * and passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Addresses of the nodes this node sees down.
public final class properties$cassandra_nodes_down extends AFunction {
    /**
     * The function var is read through getRawRoot, and the MBean var through get(), which honours
     * a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword UNREACHABLE_NODES = RT.keyword(null, "UnreachableNodes");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), UNREACHABLE_NODES);
    }
}
