package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/restore/:tag/:keyspace: restores the keyspace's tables (all when none given) from the snapshot tag (backups.restore/restore) in the background.
public final class routes$fn__15862 extends AFunction {
    static final Var RESTORE = RT.var("norberix.backups.restore", "restore");
    static final Keyword COLUMN_FAMILIES = RT.keyword(null, "column-families");

    public Object invoke(Object request) {
        IPersistentMap p = routes$helpers.params(request);
        // The tables are normalised into a vector under :column-families before the whole params
        // map is handed to restore.
        p = p.assoc(COLUMN_FAMILIES, routes$helpers.list(routes$helpers.p(p, "column-families", "tables")));
        return routes$helpers.async(p, "restore", RESTORE);
    }
}
