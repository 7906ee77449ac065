/*
 * Namespace setup for norberix.backups.common: refers clojure.core, then requires clj-time.format,
 * clojure.data.json and norberix.conf, each call going through its Var's root value.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class common$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while the requires run, and the finally
        // pops that binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clj-time.format"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.data.json"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.conf"));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
