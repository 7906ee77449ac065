/*
 * Rebuilds the destination registry from configuration: each entry goes through build-destination
 * with its id added as :name, and the atom in destinations is reset to the results.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Builds each destination of dests-map ({id conf-map}) and makes them the destinations, by id (a string); returns them.
public final class destinations$set_destinations_BANG_ extends AFunction {
    static final Var DESTINATIONS = RT.var("norberix.backups.destinations", "destinations"), BUILD_DESTINATION = RT.var("norberix.backups.destinations", "build-destination");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object destsMap, Object throwError) {
        IPersistentMap built = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(destsMap); s != null; s = s.next()) {
            Object k = RT.first(s.first());
            // A keyword key such as :s3 becomes "s3"; any other key goes through String.valueOf.
            String id = k instanceof Named ? ((Named) k).getName() : String.valueOf(k);
            Object d = BUILD_DESTINATION.invoke(RT.assoc(RT.second(s.first()), NAME, id), throwError);
            // When build-destination returns nil, that id is left out rather than stored with nil.
            if (d != null) built = built.assoc(id, d);
        }
        // reset replaces the whole map, so ids not in dests-map disappear; the new map is
        // returned.
        return ((Atom) DESTINATIONS.getRawRoot()).reset(built);
    }
}
