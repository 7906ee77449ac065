/*
 * Refers clojure.core into the namespace being loaded, then requires each name in REQUIRED in
 * array order. All of this runs with Compiler.LOADER bound to the class loader that loaded this
 * class, so require resolves the namespaces through that loader.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form: refers clojure.core and requires the route library and the compiled namespaces the handlers call.
public final class routes$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");
    static final String[] REQUIRED = {
        "compojure.core", "clout.core", "norberix.conf", "norberix.cache", "norberix.jmx", "norberix.jmx.mbeans",
        "norberix.jmx.properties", "norberix.backups.common", "norberix.backups.destinations",
        "norberix.os.default-metrics", "norberix.os.osx-metrics", "norberix.util.cassandra-util",
        "norberix.cassandra-process", "norberix.cluster", "norberix.metrics.jmx", "norberix.nodedetails",
        "norberix.nodedetails.streams", "norberix.nodedetails.tasks", "norberix.nodedetails.machine-info",
        "norberix.bestpractice.rules", "norberix.enterprise.solr", "norberix.nodedetails.performance",
        "norberix.installation.install", "norberix.backups.coordinator", "norberix.backups.cleanup",
        "norberix.backups.pit", "norberix.backups.restore"};

    public Object invoke() {
        // The binding is popped in finally, so it never outlives the call, even when a require
        // throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // If one require fails, the loop stops there and the exception propagates, so later
            // namespaces in the array are not loaded.
            for (String ns : REQUIRED) ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
