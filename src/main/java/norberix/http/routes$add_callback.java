package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Registers a (fn [old-conf new-conf]) run after each conf loaded through PUT /agent-conf.
public final class routes$add_callback extends AFunction {
    static final Var CALLBACKS = RT.var("norberix.http.routes", "load-config-callbacks"), CONJ = RT.var("clojure.core", "conj");

    /**
     * swap! retries under contention, so registrations made at the same time are all kept.
     */
    public Object invoke(Object callback) { return ((Atom) CALLBACKS.getRawRoot()).swap((IFn) CONJ.getRawRoot(), callback); }
}
