package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The value of key in parsed lines, or nil.
public final class properties$get extends AFunction {
    static final Var FIND = RT.var("norberix.util.config-formats.properties", "find");

    public Object invoke(Object props, Object key) {
        Object i = FIND.invoke(props, key);
        // Index 1 of the [key value] line.
        return i == null ? null : RT.nth(RT.nth(props, RT.intCast(i)), 1);
    }
}
