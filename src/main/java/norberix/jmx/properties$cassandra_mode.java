/*
 * Reads OperationMode from the storage service MBean and normalises it to a short lower-case word.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's operation mode in lower case ("normal", "joining", "draining"...), any detail after ':' dropped.
public final class properties$cassandra_mode extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword OPERATION_MODE = RT.keyword(null, "OperationMode");

    public Object invoke() {
        Object mode = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), OPERATION_MODE);
        // Example: "JOINING: streaming" splits to "JOINING" and is then trimmed and lowered to
        // "joining". A value with no ':' stays whole. A null attribute gives null instead of
        // failing in toString.
        return mode == null ? null : mode.toString().split(":")[0].trim().toLowerCase();
    }
}
