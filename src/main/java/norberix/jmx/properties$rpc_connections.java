package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Number of Thrift clients connected to the node, 0 when it has no Thrift.
public final class properties$rpc_connections extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword VALUE = RT.keyword(null, "Value");

    public Object invoke() {
        Object v = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke("org.apache.cassandra.metrics:type=Client,name=connectedThriftClients", VALUE);
        // Nil becomes 0L, so a node without Thrift counts zero clients instead of returning nil.
        return v != null ? v : 0L;
    }
}
