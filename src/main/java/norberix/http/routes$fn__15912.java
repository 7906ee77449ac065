/*
 * Builds the point-in-time status answer. When enabled? is false, settings stay null, the loop
 * sees no destinations, and only {:enabled false} is returned. Otherwise the pit_settings.json
 * file under the staging dir is read, and each destination id it lists is resolved. For each
 * destination found, its tags and commitlogs are paired by pit$to_restore_STAR_.maps, and
 * data-range's result for them is stored under that id.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import norberix.backups.pit$to_restore_STAR_;

// GET /snapshots/pit: whether point-in-time backups are on and, per PIT destination, the range of times a restore can reach
// (backups.pit/data-range over the destination's snapshots and commitlogs).
public final class routes$fn__15912 extends AFunction {
    static final Var ENABLED = RT.var("norberix.backups.pit", "enabled?"), DATA_RANGE = RT.var("norberix.backups.pit", "data-range"),
        GET_PIT_SETTINGS = RT.var("norberix.backups.destinations", "get-pit-settings"), GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"),
        LIST_TAGS = RT.var("norberix.backups.destinations", "list-tags"), LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs"),
        STAGING_DIR = RT.var("norberix.backups.common", "staging-dir");

    public Object invoke(Object request) {
        boolean enabled = RT.booleanCast(ENABLED.invoke());
        IPersistentMap ranges = PersistentArrayMap.EMPTY;
        Object settings = enabled ? GET_PIT_SETTINGS.invoke(STAGING_DIR.invoke() + "/pit_settings.json") : null;
        for (ISeq s = RT.seq(RT.get(settings, RT.keyword(null, "destinations"))); s != null; s = s.next()) {
            Object d = GET_DESTINATION.invoke(s.first());
            // Ids that no longer resolve to a destination are skipped, so they are absent from
            // ranges instead of failing the request.
            if (d == null) continue;
            Object[] maps = pit$to_restore_STAR_.maps(LIST_TAGS.invoke(d), LIST_COMMITLOGS.invoke(d));
            ranges = ranges.assoc(s.first(), DATA_RANGE.invoke(maps[0], maps[1]));
        }
        return routes$helpers.ok(enabled ? RT.map(RT.keyword(null, "enabled"), true, RT.keyword(null, "ranges"), ranges) : RT.map(RT.keyword(null, "enabled"), false));
    }
}
