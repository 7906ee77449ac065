/*
 * Defines the Schema factories through EntityRecord.define, passing Schema's basis and
 * constructor; returns the Schema class once both vars are bound.
 */
package norberix.backups;

import clojure.lang.AFunction;
import norberix.backups.entities.Schema;
import norberix.backups.entities.EntityRecord;

// (defrecord Schema ...): binds ->Schema and map->Schema.
public final class entities$fn__12134 extends AFunction {
    public Object invoke() { return EntityRecord.define(Schema.class, Schema.BASIS, Schema::new); }
}
