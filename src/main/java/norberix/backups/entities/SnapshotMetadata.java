package norberix.backups.entities;

import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;

// The record of the metadata (backup.json) of a snapshot (defrecord SnapshotMetadata [tag local-path]).
public final class SnapshotMetadata extends EntityRecord {
    /**
     * Order matters: ->SnapshotMetadata takes its arguments in this order.
     */
    public static final IPersistentVector BASIS = basis("tag", "local-path");

    public SnapshotMetadata(IPersistentMap meta, IPersistentMap map) { super(meta, map, BASIS); }

    /**
     * assoc and withMeta go through make, so an updated record stays a SnapshotMetadata.
     */
    EntityRecord make(IPersistentMap meta, IPersistentMap map) { return new SnapshotMetadata(meta, map); }
}
