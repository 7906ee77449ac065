/*
 * Reads ReleaseVersion from one of two DSE info MBeans and returns the first non-null answer.
 */
package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// DSE release version (DSE 4.5+ MBean first, then 4.0's), nil on plain Cassandra.
public final class properties$dse_version extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"),
        DSE_INFO_45 = RT.var("norberix.jmx.mbeans", "dse-info-45"), DSE_INFO_40 = RT.var("norberix.jmx.mbeans", "dse-info-40");
    static final Keyword RELEASE_VERSION = RT.keyword(null, "ReleaseVersion");

    public Object invoke() {
        // The function is looked up once and reused for both reads.
        IFn get = (IFn) GET_ATTRIBUTE.getRawRoot();
        Object v = get.invoke(DSE_INFO_45.get(), RELEASE_VERSION);
        // The older MBean is queried only when the newer one yields null, so a node that answers
        // both reports the 4.5+ value.
        return v != null ? v : get.invoke(DSE_INFO_40.get(), RELEASE_VERSION);
    }
}
