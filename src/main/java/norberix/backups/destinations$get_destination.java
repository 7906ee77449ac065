/*
 * Finds a destination by name in the map held by the destinations reference, so :s3 and "s3" find
 * the same entry.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

// The loaded destination of that id (string or keyword), or nil.
public final class destinations$get_destination extends AFunction {
    static final Var DESTINATIONS = RT.var("norberix.backups.destinations", "destinations");

    public Object invoke(Object destinationName) {
        Object id = destinationName instanceof Named ? ((Named) destinationName).getName() : destinationName;
        // Lookup is by string key, and a nil name looks up nil.
        return RT.get(((IDeref) DESTINATIONS.getRawRoot()).deref(), id == null ? null : id.toString());
    }
}
