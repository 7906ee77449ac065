/*
 * Finds this node's broadcast address by reading the StorageService token list and
 * token-to-endpoint map, then returning the endpoint of the first token that has one. It must run
 * inside jmx-wrap, because get-attribute needs a bound connection.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The node's broadcast address: the endpoint that the token-to-endpoint map gives for one of our tokens (within a connection).
public final class jmx$get_broadcast_addr extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");
    static final String STORAGE_SERVICE = "org.apache.cassandra.db:type=StorageService";
    static final Keyword TOKENS = RT.keyword(null, "Tokens"), TOKEN_TO_ENDPOINT_MAP = RT.keyword(null, "TokenToEndpointMap");

    public Object invoke() {
        IFn getAttribute = (IFn) GET_ATTRIBUTE.getRawRoot();
        Object endpoints = getAttribute.invoke(STORAGE_SERVICE, TOKEN_TO_ENDPOINT_MAP);
        for (Object s = RT.seq(getAttribute.invoke(STORAGE_SERVICE, TOKENS)); s != null; s = RT.next(s)) {
            Object ip = RT.get(endpoints, RT.first(s));
            if (ip != null) return ip.toString().replaceFirst("^.*/", "");
        }
        return null;
    }
}
