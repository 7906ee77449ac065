package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Objects;

// Sets key to value in parsed lines: replaces its line in place, or appends it when absent.
public final class properties$assoc extends AFunction {
    static final Var FIND = RT.var("norberix.util.config-formats.properties", "find");

    public Object invoke(Object props, Object key, Object value) {
        // Any seqable input is accepted and the result is always a vector.
        IPersistentVector v = LazilyPersistentVector.create(props);
        // A nil value is written as an empty string.
        Object prop = RT.vector(key instanceof Named ? ((Named) key).getName() : String.valueOf(key), Objects.toString(value, ""));
        Object i = FIND.invoke(v, key);
        // Appends at the end when absent. Otherwise the last line for the key is replaced, the one
        // a reader takes.
        return i == null ? v.cons(prop) : v.assocN(RT.intCast(i), prop);
    }
}
