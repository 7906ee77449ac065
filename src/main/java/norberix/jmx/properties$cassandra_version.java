/*
 * Returns the ReleaseVersion attribute of the storage service MBean, read through get-attribute
 * and passed back unchanged.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Cassandra release version of the node.
public final class properties$cassandra_version extends AFunction {
    /**
     * The function var is read through getRawRoot, and the MBean var through get(), which honours
     * a thread binding.
     */
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword RELEASE_VERSION = RT.keyword(null, "ReleaseVersion");

    public Object invoke() {
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), RELEASE_VERSION);
    }
}
