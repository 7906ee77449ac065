/*
 * Refers clojure.core and requires the namespaces whose vars the performance functions look up by
 * name, with this class's own loader bound as Compiler.LOADER.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class performance$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding is popped in finally, so the loader stays bound only while the requires run,
        // even when one throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            for (String ns : new String[] {"norberix.conf", "norberix.jmx", "norberix.jmx.mbeans", "norberix.jmx.properties", "norberix.util.cassandra-util"})
                ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
