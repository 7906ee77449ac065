/*
 * Defines the Commitlog factories through EntityRecord.define with its basis of ctime, name and
 * local-path; returns the Commitlog class.
 */
package norberix.backups;

import clojure.lang.AFunction;
import norberix.backups.entities.Commitlog;
import norberix.backups.entities.EntityRecord;

// (defrecord Commitlog ...): binds ->Commitlog and map->Commitlog.
public final class entities$fn__12089 extends AFunction {
    public Object invoke() { return EntityRecord.define(Commitlog.class, Commitlog.BASIS, Commitlog::new); }
}
