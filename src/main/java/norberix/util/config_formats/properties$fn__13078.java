/*
 * Runs through commute, so the caller must supply an enclosing transaction; once the symbol is in
 * the *loaded-libs* set, require skips loading the namespace again.
 */
package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds norberix.util.config-formats.properties to *loaded-libs*.
public final class properties$fn__13078 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke() { return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("norberix.util.config-formats.properties")); }
}
