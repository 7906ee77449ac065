/*
 * Runs the namespace's setup: with Compiler.LOADER bound to this class's loader, it refers
 * clojure.core, then requires clojure.java.shell and norberix.util.win32-util.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core, requires the shell (wmic) and win32-util (typeperf).
public final class win32_disks$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding makes require load through this class loader; popping it in finally restores
        // the caller's bindings even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("clojure.java.shell"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.util.win32-util"));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
