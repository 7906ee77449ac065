/*
 * Requires each part namespace found on the classpath, as either an __init class or a .clj source,
 * and skips the missing ones. It then copies every public var's current value and metadata into
 * rallavik.hayt.dsl.
 */
package rallavik.hayt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Gathers the DSL: interns in rallavik.hayt.dsl each public var of its statement and clause namespaces on the classpath.
public final class dsl$fn__8114 extends AFunction {
    static final Var REQUIRE = RT.var("clojure.core", "require"), NS_PUBLICS = RT.var("clojure.core", "ns-publics");
    static final String[] PARTS = {"rallavik.hayt.dsl.statement", "rallavik.hayt.dsl.clause"};

    public Object invoke() {
        Namespace dsl = Namespace.findOrCreate(Symbol.intern("rallavik.hayt.dsl"));
        for (String part : PARTS) {
            // Dots become slashes and dashes become underscores, so rallavik.hayt.dsl.statement
            // gives rallavik/hayt/dsl/statement.
            String path = part.replace('.', '/').replace('-', '_');
            if (RT.baseLoader().getResource(path + "__init.class") == null && RT.baseLoader().getResource(path + ".clj") == null) continue;
            ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern(part));
            for (ISeq s = RT.seq(((IFn) NS_PUBLICS.getRawRoot()).invoke(Symbol.intern(part))); s != null; s = s.next()) {
                MapEntry e = (MapEntry) s.first();
                // The alias takes the root value at copy time, so a later redefinition in the part
                // namespace is not seen through it.
                Var v = (Var) e.val(), alias = Var.intern(dsl, (Symbol) e.key(), v.getRawRoot());
                alias.setMeta(v.meta());
            }
        }
        return dsl;
    }
}
