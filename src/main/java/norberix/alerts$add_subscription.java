package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Adds an alert subscription {:metric name :item item :threshold n :comparator ">" or "<"}; returns the subscriptions.
public final class alerts$add_subscription extends AFunction {
    static final Var SUBSCRIPTIONS = RT.var("norberix.alerts", "subscriptions"), CONJ = RT.var("clojure.core", "conj");

    /**
     * conj into the set atom, so adding an equal map again keeps one copy. swap may retry under
     * contention, which is harmless because conj has no side effects.
     */
    public Object invoke(Object metric) { return ((Atom) SUBSCRIPTIONS.getRawRoot()).swap((IFn) CONJ.getRawRoot(), metric); }
}
