/*
 * Looks the function up at call time from the thread's *package-manager* binding and applies it to
 * the remaining arguments; for example, :rpm with "dry-run" resolves
 * norberix.installation.rpm/dry-run.
 */
package norberix.installation;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Calls fname of the installer namespace of *package-manager* (norberix.installation.deb or .rpm) with args.
public final class install$package_specific extends RestFn {
    static final Var PACKAGE_MANAGER = RT.var("norberix.installation.install", "*package-manager*");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object fname, Object args) {
        Var f = Var.find(Symbol.intern("norberix.installation." + install$helpers.name(PACKAGE_MANAGER.deref()), install$helpers.name(fname)));
        // An unknown function name fails here, with the package manager named in the message.
        if (f == null) throw new IllegalArgumentException("No " + fname + " for package manager " + PACKAGE_MANAGER.deref());
        return f.applyTo(RT.seq(args));
    }
}
