package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.RT;

// "ks.table" to ["ks" "table"] (split at the first dot, trimmed).
public final class jmx$core_name_to_key_value extends AFunction {
    public Object invoke(Object coreName) {
        // The limit of 2 keeps later dots in the second part, so "ks.a.b" gives ["ks" "a.b"]. A
        // name with no dot gives a one-element vector.
        String[] parts = coreName.toString().trim().split("\\.", 2);
        return parts.length == 2 ? RT.vector(parts[0].trim(), parts[1].trim()) : RT.vector(parts[0]);
    }
}
