package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Number of clients connected to the node's native transport, 0 when it has no such metric.
public final class properties$native_transport_connections extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final Keyword VALUE = RT.keyword(null, "Value");

    public Object invoke() {
        Object v = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke("org.apache.cassandra.metrics:type=Client,name=connectedNativeClients", VALUE);
        // Nil becomes 0L so callers can add or compare without a nil check; other values pass
        // unchanged.
        return v != null ? v : 0L;
    }
}
