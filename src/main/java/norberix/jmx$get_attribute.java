/*
 * Reads one attribute over the JMX connection that jmx-wrap binds and converts the value to
 * Clojure data. invoke resolves the mbean with on and the attribute name with nm, fetches the
 * value through jmx$jmx_wrap.conn(), and passes it to data. data recurses through composite,
 * tabular, map, collection and array values. The other JMX functions in this package reuse on, nm
 * and data.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.Util;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

// Reads one attribute of an mbean as Clojure data; nil when the mbean or attribute is missing.
public final class jmx$get_attribute extends AFunction {
    public Object invoke(Object mbean, Object attr) {
        try {
            // conn() throws IllegalStateException when no connection is bound. That is not a
            // JMException, so it reaches the generic catch and propagates instead of giving nil.
            return data(jmx$jmx_wrap.conn().getAttribute(on(mbean), nm(attr)));
        } catch (JMException | JMRuntimeException e) {
            // JMX-level failures, such as an unknown mbean or attribute, become nil. Other checked
            // exceptions, IOException included, are rethrown unchecked through sneakyThrow.
            return null;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }

    /**
     * An ObjectName is used as is; anything else is parsed from its toString. A malformed name
     * raises MalformedObjectNameException, which is a JMException, so invoke returns nil for it.
     */
    static ObjectName on(Object mbean) throws JMException { return mbean instanceof ObjectName ? (ObjectName) mbean : new ObjectName(mbean.toString()); }

    /**
     * Keywords and symbols give their bare name, so :Tokens becomes "Tokens"; any other value uses
     * toString.
     */
    static String nm(Object x) { return x instanceof Named ? ((Named) x).getName() : x.toString(); }

    // JMX values to Clojure data: CompositeData to keyword maps, TabularData and Java maps to maps, arrays and lists to vectors.
    static Object data(Object v) {
        // Only the three map branches fall through to PersistentHashMap.create at the end; the
        // scalar and sequence branches return early.
        Map<Object, Object> m = new HashMap<>();
        if (v instanceof CompositeData) {
            CompositeData c = (CompositeData) v;
            for (String k : c.getCompositeType().keySet()) m.put(Keyword.intern(k), data(c.get(k)));
        } else if (v instanceof TabularData) {
            TabularData t = (TabularData) v;
            List<String> index = t.getTabularType().getIndexNames();
            Set<String> items = t.getTabularType().getRowType().keySet();
            // A table with a one-column index and rows of exactly two items, one named "value", is
            // treated as a plain key/value map. For example, a row {key "a", value 1} gives {"a"
            // 1} rather than {"a" {:key "a" :value 1}}.
            boolean keyValue = index.size() == 1 && items.size() == 2 && items.contains("value");
            for (Object row : t.values()) {
                CompositeData r = (CompositeData) row;
                List<Object> key = new ArrayList<>();
                for (String i : index) key.add(data(r.get(i)));
                // A single-column key is used directly, and a multi-column key becomes a vector of
                // its converted parts; a later row with an equal key overwrites an earlier one.
                m.put(key.size() == 1 ? key.get(0) : PersistentVector.create(key), keyValue ? data(r.get("value")) : data(r));
            }
        } else if (v instanceof Map) {
            // Keys are converted as well as values, so a composite key becomes a Clojure map used
            // as the key.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(data(e.getKey()), data(e.getValue()));
        } else {
            // Integer, Short and Byte widen to Long, so Integer 5 becomes 5L; Float, Double and
            // other numbers pass through unchanged.
            if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
            if (v instanceof ObjectName) return v.toString();
            if (v instanceof java.net.InetAddress) return ((java.net.InetAddress) v).getHostAddress();
            // Anything that is neither a collection nor an array, null included, is returned as
            // is. The null test comes before getClass, so null never reaches it.
            if (!(v instanceof Collection) && (v == null || !v.getClass().isArray())) return v;
            List<Object> l = new ArrayList<>();
            if (v instanceof Collection) for (Object x : (Collection<?>) v) l.add(data(x));
            else for (int i = 0; i < Array.getLength(v); i++) l.add(data(Array.get(v, i)));
            // Sets become Clojure sets; other collections and all arrays become vectors, each
            // element converted recursively.
            return v instanceof Set ? PersistentHashSet.create(l) : PersistentVector.create(l);
        }
        return PersistentHashMap.create(m);
    }
}
