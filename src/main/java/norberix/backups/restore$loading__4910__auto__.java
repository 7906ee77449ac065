/*
 * Loads the namespaces that the restore code calls into. With this class's own class loader bound
 * as the Compiler loader, it refers clojure.core and then requires each listed namespace in order.
 * The binding is popped even if a require throws.
 */
package norberix.backups;

import clojure.lang.*;

public final class restore$loading__4910__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer"), REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            for (String ns : new String[] {"norberix.conf", "norberix.jmx", "norberix.jmx.properties", "norberix.util.fs", "norberix.util.cassandra-util",
                "norberix.backups.common", "norberix.backups.entities", "norberix.backups.destinations", "norberix.enterprise.solr"})
                ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(ns));
        } finally { Var.popThreadBindings(); }
        return null;
    }
}
