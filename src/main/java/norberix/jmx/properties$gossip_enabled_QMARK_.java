/*
 * Reports whether gossip runs by reading GossipRunning from the storage service MBean.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node's gossip is running.
public final class properties$gossip_enabled_QMARK_ extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword GOSSIP_RUNNING = RT.keyword(null, "GossipRunning");

    public Object invoke() {
        // Boolean.TRUE.equals turns null, or any value other than TRUE, into false, so callers
        // always get a Boolean and never nil.
        return Boolean.TRUE.equals(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), GOSSIP_RUNNING));
    }
}
