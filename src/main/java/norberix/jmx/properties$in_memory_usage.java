package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Memory used by the DSE in-memory tables of the node (see build-in-memory-response), nil on plain Cassandra.
public final class properties$in_memory_usage extends AFunction {
    static final Var GET_ATTRIBUTES = RT.var("norberix.jmx", "get-attributes"), INMEMORY_INFO = RT.var("norberix.jmx.mbeans", "inmemory-info"),
        BUILD = RT.var("norberix.jmx.properties", "build-in-memory-response");
    /**
     * Both attributes are fetched in one get-attributes call, then reshaped by
     * build-in-memory-response.
     */
    static final Object ATTRS = RT.vector(RT.keyword(null, "MemoryOnlyTablesInformation"), RT.keyword(null, "MemoryOnlyTotals"));

    public Object invoke() {
        // Whatever get-attributes returns, nil included, goes to the builder unchecked.
        return ((IFn) BUILD.getRawRoot()).invoke(((IFn) GET_ATTRIBUTES.getRawRoot()).invoke(INMEMORY_INFO.get(), ATTRS));
    }
}
