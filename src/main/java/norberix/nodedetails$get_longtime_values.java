/*
 * Starts from get-static-properties and adds disk info, KMIP errors and in-memory usage under
 * their own keys. These three keys are always present, possibly with nil values.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Details that almost never change: the static properties, disks, KMIP errors and DSE in-memory table usage.
public final class nodedetails$get_longtime_values extends AFunction {
    static final Var GET_STATIC_PROPERTIES = RT.var("norberix.nodedetails", "get-static-properties"), GET_DISK_INFO = RT.var("norberix.nodedetails", "get-disk-info"),
        GET_KMIP_ERRORS = RT.var("norberix.nodedetails", "get-kmip-errors"), IN_MEMORY_USAGE = RT.var("norberix.jmx.properties", "in-memory-usage");

    public Object invoke(Object conf) {
        // The cast requires get-static-properties to return a persistent map. Any disk_info,
        // kmip_errors or in_memory key it already had would be overwritten here.
        return ((IPersistentMap) GET_STATIC_PROPERTIES.invoke(conf)).assoc(RT.keyword(null, "disk_info"), GET_DISK_INFO.invoke())
            .assoc(RT.keyword(null, "kmip_errors"), GET_KMIP_ERRORS.invoke()).assoc(RT.keyword(null, "in_memory"), IN_MEMORY_USAGE.invoke());
    }
}
