/*
 * Commutes conj onto the ref held in *loaded-libs*, adding the namespace symbol, so a later
 * require finds it and does not load the namespace again.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds norberix.installation.deb to *loaded-libs*.
public final class deb$fn__13262 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke() { return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("norberix.installation.deb")); }
}
