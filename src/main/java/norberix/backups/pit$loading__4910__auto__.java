/*
 * The compiler's loader is bound to this class's loader while clojure.core is referred and the
 * namespaces behind the pit vars are required. The binding is popped in finally, even when a
 * require throws.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class pit$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // These are required in array order; a failing require stops the rest and propagates.
            for (String ns : new String[] {"clojure.data.json", "norberix.conf", "norberix.util.fs", "norberix.util.cassandra-util",
                "norberix.util.config-formats.properties", "norberix.backups.common", "norberix.backups.entities", "norberix.backups.destinations"})
                ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
