/*
 * Sets up the cache namespace by referring clojure.core while Compiler.LOADER is bound to this
 * class's class loader.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core (no other namespace is called).
public final class cache$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        // The binding is pushed before the refer and popped in finally, so it never outlives this
        // call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
