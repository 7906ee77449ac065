/*
 * Reads the conf atom on each call. With no argument it returns the whole map. With an item it
 * returns the default when the key is absent, and otherwise the stored value.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The whole conf, or one item of it; passwords go through decrypt-fn when config_encryption_active.
public final class conf$get_config_map extends AFunction {
    static final Var CONFIG = RT.var("norberix.conf", "config"), DECRYPT_FN = RT.var("norberix.conf", "decrypt-fn");
    static final Keyword ENCRYPTION_ACTIVE = RT.keyword(null, "config_encryption_active");
    /**
     * A private sentinel tells a key stored with nil apart from a missing key; the stored nil is
     * returned, not the default.
     */
    static final Object NONE = new Object();

    public Object invoke() { return ((IDeref) CONFIG.getRawRoot()).deref(); }

    public Object invoke(Object item) { return invoke(item, null); }

    public Object invoke(Object item, Object dflt) {
        Object conf = invoke(), v = RT.get(conf, item, NONE);
        if (v == NONE) return dflt;
        Object active = RT.get(conf, ENCRYPTION_ACTIVE);
        String name = item instanceof Keyword ? ((Keyword) item).getName() : String.valueOf(item);
        boolean secret = name.endsWith("_pass") || name.endsWith("_password");
        // Only true, the long 1 or the string "true" count as active; an Integer 1 or the string
        // "1" leave the value as stored.
        if (v instanceof String && secret && (Boolean.TRUE.equals(active) || Long.valueOf(1).equals(active) || "true".equals(active)))
            return ((IFn) ((IDeref) DECRYPT_FN.getRawRoot()).deref()).invoke(v);
        return v;
    }
}
