/*
 * Fetches the attributes named by attr-map's keys with get-attributes and returns them under the
 * corresponding attr-map values. Attributes the mbean lacks are left out.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Reads the attributes named by attr-map's keys and renames them to its values.
public final class jmx$get_mapped_attributes extends AFunction {
    static final Var GET_ATTRIBUTES = RT.var("norberix.jmx", "get-attributes"), KEYS = RT.var("clojure.core", "keys");

    public Object invoke(Object mbean, Object attrMap) {
        Object found = ((IFn) GET_ATTRIBUTES.getRawRoot()).invoke(mbean, ((IFn) KEYS.getRawRoot()).invoke(attrMap));
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (Object s = RT.seq(found); s != null; s = RT.next(s)) {
            IMapEntry e = (IMapEntry) RT.first(s);
            Object alias = RT.get(attrMap, e.key());
            // get-attributes keys its results by keyword, so with string keys in attr-map the
            // keyword lookup misses and the bare name is tried; {"Load" :load} still gives {:load
            // ...}. A name found in neither form is stored under nil.
            m = m.assoc(alias != null ? alias : RT.get(attrMap, ((Keyword) e.key()).getName()), e.val());
        }
        return m;
    }
}
