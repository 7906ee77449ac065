/*
 * Inside one jmx-wrap call, asks the StorageService MBean for the keyspace's range-to-endpoint map
 * and walks its seq of entries. Each entry is converted with process-entry and collected into a
 * vector.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The keyspace's token ranges with their endpoints, [{:start :end :endpoints}], from StorageService over JMX.
public final class cluster$range_list extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), INVOKE = RT.var("norberix.jmx", "invoke"),
        STORAGE_SERVICE = RT.var("norberix.jmx.mbeans", "storage-service"), PROCESS_ENTRY = RT.var("norberix.cluster", "process-entry");
    static final Keyword KEYSPACE = RT.keyword(null, "keyspace"), GET_RANGE_TO_ENDPOINT_MAP = RT.keyword(null, "getRangeToEndpointMap");

    public Object invoke(Object params) {
        // A params map without :keyspace yields nil, which is passed on to getRangeToEndpointMap
        // unchanged.
        Object keyspace = RT.get(params, KEYSPACE);
        return ((IFn) JMX_WRAP.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                PersistentVector ranges = PersistentVector.EMPTY;
                for (Object s = RT.seq(((IFn) INVOKE.getRawRoot()).invoke(STORAGE_SERVICE.get(), GET_RANGE_TO_ENDPOINT_MAP, keyspace)); s != null; s = RT.next(s))
                    ranges = ranges.cons(((IFn) PROCESS_ENTRY.getRawRoot()).invoke(RT.first(s)));
                return ranges;
            }
        }, Boolean.TRUE);
    }
}
