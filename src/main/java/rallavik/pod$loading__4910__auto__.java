/*
 * Binds Compiler.LOADER to this class's class loader for the length of the refer call, then pops
 * the binding even if refer throws.
 */
package rallavik;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core but its swap! and reset!, which this namespace defines.
public final class pod$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        // pushThreadBindings must be matched by popThreadBindings on the same thread, hence the
        // finally.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("swap!"), Symbol.intern("reset!")));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
