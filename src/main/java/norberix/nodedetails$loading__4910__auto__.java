/*
 * Sets up the namespace: refers clojure.core, then requires each listed namespace in order, while
 * the compiler's class loader is bound to this class's loader.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core, requires the namespaces its functions call.
public final class nodedetails$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");
    static final String[] NAMESPACES = {"norberix.conf", "norberix.cache", "norberix.jmx", "norberix.jmx.mbeans", "norberix.jmx.properties", "norberix.os.default-disks",
        "norberix.os.win32-disks", "norberix.nodedetails.machine-info", "norberix.nodedetails.streams", "norberix.nodedetails.tasks"};

    public Object invoke() {
        // Binding Compiler.LOADER makes the required namespaces load through the loader that
        // loaded this class. The finally pops the binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            for (String ns : NAMESPACES) ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
