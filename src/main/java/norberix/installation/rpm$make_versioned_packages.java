package norberix.installation;

import clojure.lang.AFunction;
import java.util.Map;
import java.util.StringJoiner;

// Returns a string like 'pkg1-ver1 pkg2-ver2 ...' (yum's name-version; a package without a version alone).
public final class rpm$make_versioned_packages extends AFunction {
    public Object invoke(Object packageMap) {
        StringJoiner s = new StringJoiner(" ");
        for (Object o : (Iterable<?>) packageMap) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // E.g. {cassandra "2.1.5", foo nil} gives "cassandra-2.1.5 foo", in map order.
            s.add(install$helpers.name(e.getKey()) + (e.getValue() == null ? "" : "-" + e.getValue()));
        }
        return s.toString();
    }
}
