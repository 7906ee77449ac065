package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.joda.time.format.DateTimeFormatter;

// POST /ops/take-snapshot: in the background, snapshots the keyspaces (all when none; the tables of one keyspace when given) under the tag,
// or opscenter_<backup-id>_<now>-UTC, and sends it to the destinations named (backups.coordinator/take-snapshot reports its status).
public final class routes$fn__15856 extends AFunction {
    static final Var TAKE_SNAPSHOT = RT.var("norberix.backups.coordinator", "take-snapshot"),
        DATE_FORMATTER = RT.var("norberix.backups.common", "backup-date-formatter");

    public Object invoke(Object request) {
        IPersistentMap p = routes$helpers.params(request);
        Object given = routes$helpers.p(p, "tag");
        // An explicit tag wins. Otherwise backup-id is required, and now is printed with
        // backup-date-formatter between "opscenter_<backup-id>_" and "-UTC".
        String tag = given != null ? given.toString() : "opscenter_" + routes$helpers.required(p, "backup-id") + "_"
            + ((DateTimeFormatter) DATE_FORMATTER.getRawRoot()).print(System.currentTimeMillis()) + "-UTC";
        PersistentVector keyspaces = routes$helpers.list(routes$helpers.p(p, "keyspaces", "keyspace"));
        PersistentVector tables = routes$helpers.list(routes$helpers.p(p, "tables"));
        PersistentVector destinations = routes$helpers.list(routes$helpers.p(p, "destinations", "destination"));
        // Every parameter is read before queuing, so a missing backup-id fails the request itself,
        // not the background job.
        return routes$helpers.async(p, "take-snapshot", id -> TAKE_SNAPSHOT.invoke(id, tag, keyspaces, tables, destinations));
    }
}
