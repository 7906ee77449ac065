/*
 * Loads the namespace's dependencies: refers clojure.core, then requires norberix.conf and the
 * backups common, entities, throttler and fs namespaces, with Compiler.LOADER bound to this
 * class's loader so they are found through it.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class destinations$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding is pushed before the first require and popped in finally, so a failing
        // require still leaves the thread's bindings as they were.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.conf"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.backups.common"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.backups.entities"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.util.fs"));
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("norberix.backups.throttler"));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
