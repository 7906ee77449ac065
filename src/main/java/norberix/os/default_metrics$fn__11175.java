/*
 * Adds the symbol norberix.os.default-metrics to the *loaded-libs* ref with commute and conj, so
 * require treats it as loaded; commute only works inside a transaction.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class default_metrics$fn__11175 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke() { return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("norberix.os.default-metrics")); }
}
