package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce conf-callback ...): once, registers a conf callback that reloads the destinations when the conf changes
// (load-destinations, not throwing).
public final class destinations$fn__12897 extends AFunction {
    static final Var CONF_CALLBACK = RT.var("norberix.backups.destinations", "conf-callback"), ADD_CALLBACK = RT.var("norberix.conf", "add-callback"),
        LOAD_DESTINATIONS = RT.var("norberix.backups.destinations", "load-destinations");

    public Object invoke() {
        // Registers only once. A namespace reload finds the var bound and would otherwise add a
        // second callback.
        if (CONF_CALLBACK.hasRoot()) return null;
        AFunction callback = new AFunction() {
            // false keeps a bad destination in a new conf from throwing out of the callback. The
            // old conf is unused.
            public Object invoke(Object oldConf, Object newConf) { return LOAD_DESTINATIONS.invoke(false, oldConf, newConf); }
        };
        ADD_CALLBACK.invoke(callback);
        CONF_CALLBACK.bindRoot(callback);
        return null;
    }
}
