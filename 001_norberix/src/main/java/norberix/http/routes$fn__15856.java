package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.joda.time.format.DateTimeFormatter;

// POST /ops/take-snapshot: in the background, snapshots the keyspaces (all when none; the tables of one keyspace when given) under the tag,
// or opscenter_<backup-id>_<now>-UTC, and reports the outcome as a snapshot status of the request.
public final class routes$fn__15856 extends AFunction {
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), BUILD_REPORTER = RT.var("norberix.backups.common", "build-reporter"),
        DATE_FORMATTER = RT.var("norberix.backups.common", "backup-date-formatter");
    static final Keyword TAG = RT.keyword(null, "tag"), KEYSPACES = RT.keyword(null, "keyspaces"), STATE = RT.keyword(null, "state"), MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object request) {
        IPersistentMap p = routes$helpers.params(request);
        Object given = routes$helpers.p(p, "tag");
        String tag = given != null ? given.toString() : "opscenter_" + routes$helpers.required(p, "backup-id") + "_"
            + ((DateTimeFormatter) DATE_FORMATTER.getRawRoot()).print(System.currentTimeMillis()) + "-UTC";
        List<?> keyspaces = routes$helpers.list(routes$helpers.p(p, "keyspaces", "keyspace"));
        List<Object> entities = new ArrayList<>(keyspaces);
        if (keyspaces.size() == 1 && routes$helpers.p(p, "tables") != null) {
            entities.clear();
            for (Object t : routes$helpers.list(routes$helpers.p(p, "tables"))) entities.add(keyspaces.get(0) + "." + t);
        }
        return routes$helpers.async(p, "take-snapshot", id -> {
            IFn report = (IFn) BUILD_REPORTER.invoke(id);
            IPersistentMap status = RT.map(TAG, tag, KEYSPACES, keyspaces);
            try {
                routes$helpers.jmx((IFn) INVOKE.getRawRoot(), routes$fn__15869.STORAGE_SERVICE, "takeSnapshot", tag, new HashMap<>(), entities);
            } catch (Exception e) {
                report.invoke(status.assoc(STATE, "error").assoc(MESSAGE, String.valueOf(e.getMessage())));
                throw e;
            }
            report.invoke(status.assoc(STATE, "success"));
            return status;
        });
    }
}
