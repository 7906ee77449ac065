/*
 * Runs one get-all over the IndexPool MBean pattern inside the given wrap function, then sorts the
 * keys of its result into a vector. The no-argument form uses jmx-wrap.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The cores the node's DSE search MBeans (com.datastax.bdp:type=search,index=<core>,...) name, sorted; run through wrap-fn (default jmx-wrap), [] when JMX fails.
public final class solr$core_names extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), GET_ALL = RT.var("norberix.jmx", "get-all"), ANY = RT.var("clojure.core", "any?"),
        SORT = RT.var("clojure.core", "sort"), KEYS = RT.var("clojure.core", "keys");
    static final String INDEX_POOLS = "com.datastax.bdp:type=search,index=*,name=IndexPool";

    public Object invoke() { return invoke(JMX_WRAP.getRawRoot()); }

    public Object invoke(Object wrapFn) {
        Object names = ((IFn) wrapFn).invoke(new AFunction() {
            // For an empty result, sort yields an empty seq that RT.seq turns into nil, and
            // PersistentVector.create of nil gives an empty vector.
            public Object invoke() { return PersistentVector.create(RT.seq(SORT.invoke(KEYS.invoke(GET_ALL.invoke(INDEX_POOLS, ANY.getRawRoot()))))); }
        });
        return names != null ? names : PersistentVector.EMPTY;
    }
}
