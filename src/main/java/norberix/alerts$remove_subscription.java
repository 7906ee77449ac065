package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Removes an alert subscription {:metric name :item item :threshold n :comparator ">" or "<"}; returns the subscriptions.
public final class alerts$remove_subscription extends AFunction {
    static final Var SUBSCRIPTIONS = RT.var("norberix.alerts", "subscriptions"), DISJ = RT.var("clojure.core", "disj");

    /**
     * Removes only a map equal to the stored one in every key. An unknown map leaves the set
     * unchanged.
     */
    public Object invoke(Object metric) { return ((Atom) SUBSCRIPTIONS.getRawRoot()).swap((IFn) DISJ.getRawRoot(), metric); }
}
