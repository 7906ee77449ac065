package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node's Thrift RPC server is running (false on nodes without Thrift).
public final class properties$rpc_running_QMARK_ extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword RPC_SERVER_RUNNING = RT.keyword(null, "RPCServerRunning");

    public Object invoke() {
        // Only a Boolean true counts; a nil attribute on nodes without Thrift gives false instead
        // of nil.
        return Boolean.TRUE.equals(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), RPC_SERVER_RUNNING));
    }
}
