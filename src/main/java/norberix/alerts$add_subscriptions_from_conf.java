/*
 * Keeps the subscriptions atom in step with a conf map. An unchanged :alerts value leaves the atom
 * untouched. Otherwise the atom is emptied and refilled through add-subscription, one alert at a
 * time.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Conf callback: when the conf's :alerts list (pushed by opscenterd) changed, subscribes to exactly its alerts.
public final class alerts$add_subscriptions_from_conf extends AFunction {
    static final Var ADD = RT.var("norberix.alerts", "add-subscription"), SUBSCRIPTIONS = RT.var("norberix.alerts", "subscriptions"),
        EMPTY = RT.var("clojure.core", "empty");
    static final Keyword ALERTS = RT.keyword(null, "alerts");

    public Object invoke(Object oldConf, Object conf) {
        Atom subscriptions = (Atom) SUBSCRIPTIONS.getRawRoot();
        // A nil oldConf, as on the first call, always forces a rebuild.
        if (oldConf != null && Util.equiv(RT.get(oldConf, ALERTS), RT.get(conf, ALERTS))) return subscriptions.deref();
        // empty keeps the category of the atom's value, so a set stays a set.
        subscriptions.swap((IFn) EMPTY.getRawRoot());
        for (ISeq s = RT.seq(RT.get(conf, ALERTS)); s != null; s = s.next()) ((IFn) ADD.getRawRoot()).invoke(s.first());
        return subscriptions.deref();
    }
}
