/*
 * Decides whether the node uses vnodes by counting the Tokens attribute of the storage service
 * MBean.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node owns more than one token.
public final class properties$has_vnodes_QMARK_ extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service");
    static final Keyword TOKENS = RT.keyword(null, "Tokens");

    /**
     * RT.count of the token list decides the result. One token gives false and 256 give true. A
     * null attribute counts as 0, so it also gives false.
     */
    public Object invoke() { return RT.count(((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(STORAGE_SERVICE.get(), TOKENS)) > 1; }
}
