/*
 * Namespace setup of norberix.norberix: refers clojure.core, then requires the listed namespaces
 * one by one with Compiler.LOADER bound to this class's loader.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form of norberix.norberix.
public final class norberix$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");
    /**
     * Loaded in array order; a require that throws stops the rest, and the finally below still
     * pops the binding before the exception leaves invoke.
     */
    static final String[] REQUIRES = {
        "norberix.conf", "norberix.cache", "norberix.jmx", "norberix.jmx.properties", "norberix.os.collection",
        "norberix.alerts", "norberix.util.cassandra-util", "norberix.http.server", "norberix.metrics.jmx",
        "norberix.nodedetails", "norberix.nodedetails.performance", "norberix.backups.pit", "norberix.http.routes",
        "norberix.backups.common", "norberix.backups.destinations"};

    public Object invoke() {
        // The binding is pushed on each call and popped in the finally, so it never stays on the
        // thread after invoke.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            for (String ns : REQUIRES) ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
