/*
 * Fetches several attributes of one mbean in a single getAttributes call and returns them keyed by
 * keyword, each converted with get-attribute's data. The three-argument form hands off to
 * get-attributes-with-default, which calls the two-argument form back through its Var.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.management.Attribute;
import javax.management.JMException;
import javax.management.JMRuntimeException;

// Reads several attributes of one mbean into a map of attribute keyword to value; missing ones are left out.
public final class jmx$get_attributes extends AFunction {
    static final Var GET_ATTRIBUTES_WITH_DEFAULT = RT.var("norberix.jmx", "get-attributes-with-default");

    public Object invoke(Object mbean, Object attributes) {
        List<String> names = new ArrayList<>();
        // Names go through nm, so keywords, symbols and strings can be mixed; a nil or empty list
        // sends an empty array.
        for (Object s = RT.seq(attributes); s != null; s = RT.next(s)) names.add(jmx$get_attribute.nm(RT.first(s)));
        try {
            Map<Object, Object> m = new HashMap<>();
            // The server returns only the attributes it could read, so unknown names are simply
            // absent from the map.
            for (Attribute a : jmx$jmx_wrap.conn().getAttributes(jmx$get_attribute.on(mbean), names.toArray(new String[0])).asList())
                m.put(Keyword.intern(a.getName()), jmx$get_attribute.data(a.getValue()));
            return PersistentHashMap.create(m);
        } catch (JMException | JMRuntimeException e) {
            // A JMX failure such as an unknown mbean gives an empty map, not nil, so callers can
            // look keys up directly.
            return PersistentArrayMap.EMPTY;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }

    public Object invoke(Object mbean, Object attributes, Object defaultValue) {
        return ((IFn) GET_ATTRIBUTES_WITH_DEFAULT.getRawRoot()).invoke(mbean, attributes, defaultValue);
    }
}
