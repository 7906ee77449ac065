/*
 * Binds ->LocalDestination and map->LocalDestination, then returns the LocalDestination class.
 * ->LocalDestination wraps one path argument in a {:path path} map. map->LocalDestination conjoins
 * a given map's entries onto an empty array map and builds the record from that.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import norberix.backups.destinations.LocalDestination;

// (defrecord LocalDestination [path]): binds its factories.
public final class destinations$fn__12634 extends AFunction {
    public Object invoke() {
        RT.var("norberix.backups.destinations", "->LocalDestination", new AFunction() {
            public Object invoke(Object path) { return new LocalDestination(RT.map(RT.keyword(null, "path"), path)); }
        });
        RT.var("norberix.backups.destinations", "map->LocalDestination", new AFunction() {
            public Object invoke(Object m) { return new LocalDestination((IPersistentMap) PersistentArrayMap.EMPTY.cons(m)); }
        });
        return LocalDestination.class;
    }
}
