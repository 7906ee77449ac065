/*
 * Reads the three directory attributes of the storage service MBean in one call and returns them
 * under shorter keys, leaving the lookup and the renaming to get-mapped-attributes.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's directories: {:data [dirs] :commitlog dir :saved-caches dir}.
public final class properties$cassandra_directories extends AFunction {
    static final Var GET_MAPPED_ATTRIBUTES = RT.var("norberix.jmx", "get-mapped-attributes"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    /**
     * Maps each MBean attribute name to the key it is given in the result, so adding a directory
     * means adding one pair here.
     */
    static final Object DIRECTORIES = RT.map(RT.keyword(null, "AllDataFileLocations"), RT.keyword(null, "data"),
        RT.keyword(null, "CommitLogLocation"), RT.keyword(null, "commitlog"), RT.keyword(null, "SavedCachesLocation"), RT.keyword(null, "saved-caches"));

    public Object invoke() { return ((IFn) GET_MAPPED_ATTRIBUTES.getRawRoot()).invoke(STORAGE_SERVICE.get(), DIRECTORIES); }
}
