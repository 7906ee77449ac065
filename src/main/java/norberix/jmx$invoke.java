/*
 * Calls an mbean operation over the bound JMX connection. Overloads are filtered by name and
 * argument count, then by whether each argument can be coerced to the declared parameter type. The
 * first overload whose parameters all accept their arguments is invoked, and its result is
 * converted with get-attribute's data.
 */
package norberix;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import java.util.Collection;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

// Invokes an mbean operation chosen by name and arguments; nil when the mbean does not exist.
public final class jmx$invoke extends RestFn {
    /**
     * The mbean and the operation name are required; any further arguments arrive as a seq in
     * doInvoke.
     */
    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object mbean, Object func, Object args) {
        Object[] given = RT.seqToArray(RT.seq(args));
        String op = jmx$get_attribute.nm(func);
        try {
            MBeanServerConnection c = jmx$jmx_wrap.conn();
            ObjectName n = jmx$get_attribute.on(mbean);
            for (MBeanOperationInfo o : c.getMBeanInfo(n).getOperations()) {
                MBeanParameterInfo[] ps = o.getSignature();
                if (!o.getName().equals(op) || ps.length != given.length) continue;
                Object[] params = new Object[ps.length];
                String[] sig = new String[ps.length];
                boolean fits = true;
                // Coercion stops at the first argument that doesn't fit; sig keeps the declared
                // type names so the server can resolve the overload.
                for (int i = 0; i < ps.length && fits; i++) fits = (params[i] = coerce(sig[i] = ps[i].getType(), given[i])) != NO;
                if (fits) return jmx$get_attribute.data(c.invoke(n, op, params, sig));
            }
            // When no overload matches name, count and types, an IllegalArgumentException is
            // raised; the generic catch rethrows it instead of returning nil.
            throw new IllegalArgumentException("No operation " + op + " of " + given.length + " arguments on " + n);
        } catch (InstanceNotFoundException e) {
            // Only a missing mbean gives nil; every other failure propagates.
            return null;
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }

    /**
     * The sentinel differs from every possible argument, so null remains a valid coerced value.
     */
    static final Object NO = new Object();

    // Clojure argument to the operation's parameter type, or NO when it does not fit.
    static Object coerce(String type, Object x) {
        switch (type) {
            // Numbers are narrowed or widened, so 3.7 passed for an int becomes 3; a non-number
            // rules this overload out.
            case "int": case "java.lang.Integer": return x instanceof Number ? (Object) ((Number) x).intValue() : NO;
            case "long": case "java.lang.Long": return x instanceof Number ? (Object) ((Number) x).longValue() : NO;
            case "double": case "java.lang.Double": return x instanceof Number ? (Object) ((Number) x).doubleValue() : NO;
            case "boolean": case "java.lang.Boolean": return x instanceof Boolean ? x : NO;
            // A String[] parameter accepts any collection, with each element passed through
            // String.valueOf, so [:a 1] becomes [":a" "1"].
            case "[Ljava.lang.String;": return x instanceof Collection ? ((Collection<?>) x).stream().map(String::valueOf).toArray(String[]::new) : x instanceof String[] ? x : NO;
        }
        try {
            // Any other type fits when the argument is null or an instance of the named class. A
            // type name Class.forName can't load, such as "float", accepts the argument unchecked.
            return x == null || Class.forName(type).isInstance(x) ? x : NO;
        } catch (ClassNotFoundException e) { return x; }
    }
}
