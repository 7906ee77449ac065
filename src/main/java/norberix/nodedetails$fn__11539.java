package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Makes cassandra-host-id: a fn giving the node's host id, read over JMX once and then remembered.
public final class nodedetails$fn__11539 extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), HOST_ID = RT.var("norberix.jmx.properties", "host-id");

    public Object invoke() {
        return new AFunction() {
            // volatile makes a stored id visible to other threads. Two callers may both fetch
            // before either stores.
            volatile Object hostId;

            public Object invoke() {
                // A nil result is not remembered, so the next call reads over JMX again.
                if (hostId == null) hostId = JMX_WRAP.invoke(HOST_ID.getRawRoot());
                return hostId;
            }
        };
    }
}
