/*
 * Inside one jmx-wrap call, reads StorageService's JoiningNodes attribute and asks
 * get-token-from-state for each address's token, collecting a map from address to token.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {ip token} of the nodes StorageService reports joining, tokens read from their gossip state.
public final class cluster$bootstrapping_nodes extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"),
        STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service"), GET_TOKEN_FROM_STATE = RT.var("norberix.cluster", "get-token-from-state");
    static final Keyword JOINING_NODES = RT.keyword(null, "JoiningNodes");

    public Object invoke() {
        return ((IFn) JMX_WRAP.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                IPersistentMap nodes = PersistentArrayMap.EMPTY;
                // A nil or empty attribute gives {}; a repeated address keeps the token from its
                // last occurrence.
                for (Object s = RT.seq(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), JOINING_NODES)); s != null; s = RT.next(s))
                    nodes = nodes.assoc(RT.first(s), ((IFn) GET_TOKEN_FROM_STATE.getRawRoot()).invoke(RT.first(s)));
                return nodes;
            }
        }, Boolean.TRUE);
    }
}
