/*
 * Keeps only the hosts whose status value is non-nil and non-empty, so the result holds just the
 * error texts.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {kmip-host error} of the KMIP hosts the node fails to reach; nil without DSE's KmipHosts MBean.
public final class nodedetails$get_kmip_errors extends AFunction {
    static final Var GET_KMIP_ERRORS = RT.var("norberix.jmx.properties", "get-kmip-errors");

    public Object invoke() {
        Object status = GET_KMIP_ERRORS.invoke();
        // nil is passed on as nil. This keeps it distinct from {}, which means the status map had
        // no non-empty values.
        if (status == null) return null;
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(status); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (e.val() != null && !"".equals(e.val())) out = out.assoc(e.key(), e.val());
        }
        return out;
    }
}
