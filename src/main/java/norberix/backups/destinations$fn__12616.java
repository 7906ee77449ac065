/*
 * Binds the two factory vars of S3Destination, then returns its class. ->S3Destination takes the
 * four fields positionally and builds the record from a keyword map. map->S3Destination first
 * conjoins any given map's entries onto an empty array map.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import norberix.backups.destinations.S3Destination;

// (defrecord S3Destination [provider bucket throttle-bytes-per-second server-side-encryption]): binds its factories.
public final class destinations$fn__12616 extends AFunction {
    static final Keyword PROVIDER = RT.keyword(null, "provider"), BUCKET = RT.keyword(null, "bucket"),
        THROTTLE = RT.keyword(null, "throttle-bytes-per-second"), SSE = RT.keyword(null, "server-side-encryption");

    public Object invoke() {
        RT.var("norberix.backups.destinations", "->S3Destination", new AFunction() {
            public Object invoke(Object provider, Object bucket, Object throttle, Object sse) {
                // Keys follow the record's field order. A nil argument is stored as a nil value
                // rather than left out.
                return new S3Destination(RT.map(PROVIDER, provider, BUCKET, bucket, THROTTLE, throttle, SSE, sse));
            }
        });
        RT.var("norberix.backups.destinations", "map->S3Destination", new AFunction() {
            // Conjoining onto EMPTY gives a persistent map with m's entries, and a nil m gives an
            // empty map.
            public Object invoke(Object m) { return new S3Destination((IPersistentMap) PersistentArrayMap.EMPTY.cons(m)); }
        });
        return S3Destination.class;
    }
}
