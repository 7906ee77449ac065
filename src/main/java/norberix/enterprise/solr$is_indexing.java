package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Whether the core is indexing per the core-status XML (by default the current one); nil when the core or its flag is not there.
public final class solr$is_indexing extends AFunction {
    static final Var CORE_STATUS_OR_NIL = RT.var("norberix.enterprise.solr", "core-status-or-nil"), FIND_ELEMENT_FOR_CORE = RT.var("norberix.enterprise.solr", "find-element-for-core");

    /**
     * The one-argument form fetches the core status afresh on every call.
     */
    public Object invoke(Object core) { return invoke(core, CORE_STATUS_OR_NIL.invoke()); }

    public Object invoke(Object core, Object statusxml) {
        Object v = FIND_ELEMENT_FOR_CORE.invoke(statusxml, core, "indexing");
        // Trimmed because Boolean.valueOf ignores no whitespace; any text other than "true", in
        // any case, reads as false.
        return v == null ? null : Boolean.valueOf(v.toString().trim());
    }
}
