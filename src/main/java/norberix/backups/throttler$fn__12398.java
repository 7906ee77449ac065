/*
 * Adds the throttler namespace symbol to clojure.core's *loaded-libs* through commute, marking it
 * loaded so later requires of it skip reloading.
 */
package norberix.backups;

import clojure.lang.*;

public final class throttler$fn__12398 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke() { return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("norberix.backups.throttler")); }
}
