/*
 * Swaps conj into the conf-update-callbacks atom and returns its new collection; update-conf
 * reverses that collection before running the callbacks.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers a (fn [old-conf new-conf]) run by update-conf.
public final class conf$add_callback extends AFunction {
    static final Var CALLBACKS = RT.var("norberix.conf", "conf-update-callbacks"), CONJ = RT.var("clojure.core", "conj");

    public Object invoke(Object callback) { return ((Atom) CALLBACKS.getRawRoot()).swap((IFn) CONJ.getRawRoot(), callback); }
}
