package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// KMIP connection status of each host of the DSE KmipHosts MBean: {host error}, nil on plain Cassandra.
public final class properties$get_kmip_errors extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), KMIP_INFO = RT.var("norberix.jmx.mbeans", "kmip-info");
    static final Keyword CONNECTION_ERRORS = RT.keyword(null, "ConnectionErrors");

    public Object invoke() {
        // The attribute is returned as get-attribute gives it, with no filtering or reshaping of
        // the per-host map.
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(KMIP_INFO.get(), CONNECTION_ERRORS);
    }
}
