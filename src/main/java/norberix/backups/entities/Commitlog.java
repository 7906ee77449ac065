package norberix.backups.entities;

import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;

// The record of a commitlog file to back up (defrecord Commitlog [ctime name local-path]).
public final class Commitlog extends EntityRecord {
    /**
     * Order matters: ->Commitlog takes its arguments in this order.
     */
    public static final IPersistentVector BASIS = basis("ctime", "name", "local-path");

    public Commitlog(IPersistentMap meta, IPersistentMap map) { super(meta, map, BASIS); }

    /**
     * assoc and withMeta go through make, so an updated record stays a Commitlog.
     */
    EntityRecord make(IPersistentMap meta, IPersistentMap map) { return new Commitlog(meta, map); }
}
