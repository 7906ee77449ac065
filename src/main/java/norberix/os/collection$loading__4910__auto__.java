/*
 * Sets up norberix.os.collection's namespace: refers clojure.core, then requires linux-metrics,
 * osx-metrics and default-metrics in that order, so their vars exist before collection code calls
 * them.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core, requires the OS metric namespaces it picks from and linux-metrics (sendmap).
public final class collection$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader so the required namespaces load through it;
        // the finally pops the binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.os.linux-metrics"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.os.osx-metrics"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.os.default-metrics"));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
