/*
 * Returns the replicas of each token range of one keyspace by calling an operation on the storage
 * service MBean.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Replicas of each token range of keyspace ks: {[start-token end-token] [addresses]}.
public final class properties$range_to_endpoint_map extends AFunction {
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword GET_RANGE_TO_ENDPOINT_MAP = RT.keyword(null, "getRangeToEndpointMap");

    /**
     * This goes through invoke, an operation call rather than an attribute read, and passes the
     * keyspace name ks as the operation's single argument.
     */
    public Object invoke(Object ks) { return ((IFn) INVOKE.getRawRoot()).invoke(STORAGE_SERVICE.get(), GET_RANGE_TO_ENDPOINT_MAP, ks); }
}
