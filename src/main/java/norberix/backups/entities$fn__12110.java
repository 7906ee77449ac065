/*
 * Defines the SSTable factories through EntityRecord.define with its basis of keyspace, cf,
 * component-map and local-path; returns the class.
 */
package norberix.backups;

import clojure.lang.AFunction;
import norberix.backups.entities.SSTable;
import norberix.backups.entities.EntityRecord;

// (defrecord SSTable ...): binds ->SSTable and map->SSTable.
public final class entities$fn__12110 extends AFunction {
    public Object invoke() { return EntityRecord.define(SSTable.class, SSTable.BASIS, SSTable::new); }
}
