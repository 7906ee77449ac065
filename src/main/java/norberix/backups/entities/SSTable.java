package norberix.backups.entities;

import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;

// The record of an sstable file to back up (defrecord SSTable [keyspace cf component-map local-path]).
public final class SSTable extends EntityRecord {
    /**
     * Order matters: ->SSTable takes its arguments in this order.
     */
    public static final IPersistentVector BASIS = basis("keyspace", "cf", "component-map", "local-path");

    public SSTable(IPersistentMap meta, IPersistentMap map) { super(meta, map, BASIS); }

    /**
     * assoc and withMeta go through make, so an updated record stays an SSTable.
     */
    EntityRecord make(IPersistentMap meta, IPersistentMap map) { return new SSTable(meta, map); }
}
