/*
 * Finds the lst element named status in the XML seq. The name attribute of each map in its content
 * is then collected in document order, since cons on a vector appends. Non-map content such as
 * text is skipped.
 */
package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The core names of a core-status XML (by default the current one); [] without one.
public final class solr$core_names_http extends AFunction {
    static final Var CORE_STATUS_OR_NIL = RT.var("norberix.enterprise.solr", "core-status-or-nil"), TO_XML_SEQ = RT.var("norberix.enterprise.solr", "to-xml-seq");

    /**
     * core-status-or-nil turns a failing request into nil, which the other arity answers with []
     * instead of throwing.
     */
    public Object invoke() { return invoke(CORE_STATUS_OR_NIL.invoke()); }

    public Object invoke(Object statusxml) {
        IPersistentCollection names = PersistentVector.EMPTY;
        if (statusxml == null) return names;
        Object status = solr$find_element_for_core.named(TO_XML_SEQ.invoke(statusxml), "status", solr$find_element_for_core.LST);
        for (ISeq s = RT.seq(RT.get(status, solr$find_element_for_core.CONTENT)); s != null; s = s.next())
            if (s.first() instanceof java.util.Map) names = names.cons(RT.get(RT.get(s.first(), solr$find_element_for_core.ATTRS), solr$find_element_for_core.NAME));
        return names;
    }
}
