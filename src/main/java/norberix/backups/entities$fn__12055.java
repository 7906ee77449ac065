package norberix.backups;

import clojure.lang.*;

// (defonce BackupEntity {}): the protocol var starts as an empty map.
public final class entities$fn__12055 extends AFunction {
    static final Var BACKUP_ENTITY = RT.var("norberix.backups.entities", "BackupEntity");

    public Object invoke() {
        // Binds only when unbound, so loading again keeps whatever the var already holds.
        if (!BACKUP_ENTITY.hasRoot()) BACKUP_ENTITY.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
