package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Conf callback: sets the destinations from the conf's :destinations ({id {:provider :path ...}}) when it has some;
// returns the destinations.
public final class destinations$load_destinations extends AFunction {
    static final Var SET_DESTINATIONS = RT.var("norberix.backups.destinations", "set-destinations!"), DESTINATIONS = RT.var("norberix.backups.destinations", "destinations");
    static final Keyword KW_DESTINATIONS = RT.keyword(null, "destinations");

    public Object invoke(Object throwError, Object ignored, Object conf) {
        Object dests = RT.get(conf, KW_DESTINATIONS);
        // A conf without :destinations leaves the current destinations unchanged rather than
        // clearing them. throwError passes through to set-destinations!.
        return dests != null ? SET_DESTINATIONS.invoke(dests, throwError) : ((IDeref) DESTINATIONS.getRawRoot()).deref();
    }
}
