/*
 * Defines the SnapshotMetadata factories through EntityRecord.define, passing its basis and
 * constructor, so ->SnapshotMetadata takes fields in basis order; returns the class.
 */
package norberix.backups;

import clojure.lang.AFunction;
import norberix.backups.entities.SnapshotMetadata;
import norberix.backups.entities.EntityRecord;

// (defrecord SnapshotMetadata ...): binds ->SnapshotMetadata and map->SnapshotMetadata.
public final class entities$fn__12161 extends AFunction {
    public Object invoke() { return EntityRecord.define(SnapshotMetadata.class, SnapshotMetadata.BASIS, SnapshotMetadata::new); }
}
