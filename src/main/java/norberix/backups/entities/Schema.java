package norberix.backups.entities;

import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;

// The record of a table's schema file in a snapshot (defrecord Schema [keyspace cf tag local-path]).
public final class Schema extends EntityRecord {
    /**
     * Order matters: ->Schema takes its arguments in this order.
     */
    public static final IPersistentVector BASIS = basis("keyspace", "cf", "tag", "local-path");

    public Schema(IPersistentMap meta, IPersistentMap map) { super(meta, map, BASIS); }

    /**
     * assoc and withMeta go through make, so an updated record stays a Schema.
     */
    EntityRecord make(IPersistentMap meta, IPersistentMap map) { return new Schema(meta, map); }
}
