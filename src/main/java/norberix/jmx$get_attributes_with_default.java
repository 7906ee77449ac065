/*
 * Fills in defaults for the attributes get-attributes did not return, checking each requested name
 * as a keyword.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Like get-attributes, but each requested attribute the mbean lacks maps to default-value.
public final class jmx$get_attributes_with_default extends AFunction {
    static final Var GET_ATTRIBUTES = RT.var("norberix.jmx", "get-attributes");

    public Object invoke(Object mbean, Object attributes, Object defaultValue) {
        IPersistentMap found = (IPersistentMap) ((IFn) GET_ATTRIBUTES.getRawRoot()).invoke(mbean, attributes), m = found;
        for (Object s = RT.seq(attributes); s != null; s = RT.next(s)) {
            Keyword k = Keyword.intern(jmx$get_attribute.nm(RT.first(s)));
            // Presence is tested on found, not m, so an attribute the mbean has with a nil value
            // keeps nil. For example, asking for [:A :B] when only A exists gives {:A 1 :B
            // default}.
            if (!found.containsKey(k)) m = m.assoc(k, defaultValue);
        }
        return m;
    }
}
