package norberix.enterprise;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// In core-status XML: the text of the element named name (name attribute) within the status entry of core; nil when either is missing or XML is nil.
public final class solr$find_element_for_core extends AFunction {
    static final Var TO_XML_SEQ = RT.var("norberix.enterprise.solr", "to-xml-seq"), XML_SEQ = RT.var("clojure.core", "xml-seq");
    static final Keyword ATTRS = RT.keyword(null, "attrs"), NAME = RT.keyword(null, "name"), CONTENT = RT.keyword(null, "content"),
        TAG = RT.keyword(null, "tag"), LST = RT.keyword(null, "lst");

    public Object invoke(Object statusxml, Object core, Object name) {
        if (statusxml == null) return null;
        // First the lst named status, then, within its content, the lst named after core.
        Object coreEl = named(RT.get(named(TO_XML_SEQ.invoke(statusxml), "status", LST), CONTENT), core, LST);
        // RT.next skips coreEl itself, so the search covers its descendants depth-first, with any
        // tag; the first matching name attribute wins.
        Object el = coreEl == null ? null : named(RT.next(XML_SEQ.invoke(coreEl)), name, null);
        // The first content item, which is the element's text.
        return el == null ? null : RT.first(RT.get(el, CONTENT));
    }

    // The first element of the seq whose name attribute is name (and whose tag is tag, unless nil).
    static Object named(Object elements, Object name, Keyword tag) {
        for (ISeq s = RT.seq(elements); s != null; s = s.next())
            if (Util.equiv(name, RT.get(RT.get(s.first(), ATTRS), NAME)) && (tag == null || tag == RT.get(s.first(), TAG))) return s.first();
        return null;
    }
}
