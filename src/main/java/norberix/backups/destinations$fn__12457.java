package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce Destination {}): the protocol var starts as an empty map.
public final class destinations$fn__12457 extends AFunction {
    static final Var DESTINATION = RT.var("norberix.backups.destinations", "Destination");

    public Object invoke() {
        // Binds only when there is no root, so a reload keeps the existing protocol map.
        if (!DESTINATION.hasRoot()) DESTINATION.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
