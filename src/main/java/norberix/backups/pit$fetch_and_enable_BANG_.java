/*
 * The work is done in two steps: first every planned commitlog is sized so the started status can
 * report totals, then each file is fetched in turn. A failure part way leaves the earlier files
 * fetched and the restore not enabled. fetched is declared outside the try so that the error
 * status can still report the bytes done.
 */
package norberix.backups;

import clojure.lang.*;
import java.util.*;
import static norberix.backups.entities.EntityRecord.*;

// Fetches from the destination the commitlogs (names) a restore to pit needs (to-restore, with the destination's snapshots) into
// <staging>/pit_restore/<parent-id>, each tried conf remote_backup_retries more times; then sets the node to replay them up to pit, only
// the tables of ks-options, at its next start. Reports started, running and done (or error) as commitlog statuses of parent-id.
// Returns what it restores: {:snapshot :start :end :commitlogs :archive-path}.
public final class pit$fetch_and_enable_BANG_ extends AFunction {
    static final Var GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), LIST_TAGS = RT.var("norberix.backups.destinations", "list-tags"),
        GET_SIZE = RT.var("norberix.backups.destinations", "get-size"), GET_FILE = RT.var("norberix.backups.destinations", "get-file"),
        TO_RESTORE = RT.var("norberix.backups.pit", "to-restore"), WITH_RETRIES = RT.var("norberix.backups.pit", "fetch-commitlog-with-retries"),
        ENABLE_RESTORE = RT.var("norberix.backups.pit", "enable-restore!"), SET_KS_CF = RT.var("norberix.backups.pit", "set-ks-cf-to-restore!"),
        STARTED = RT.var("norberix.backups.pit", "format-started-msg"), RUNNING = RT.var("norberix.backups.pit", "format-running-msg"),
        DONE = RT.var("norberix.backups.pit", "format-done-msg"), UPDATE = RT.var("norberix.backups.common", "update-commitlog-status"),
        SPLIT = RT.var("norberix.backups.common", "split-commitlog-name"), COMPRESSED = RT.var("norberix.backups.entities", "compressed?"),
        MAP_TO_COMMITLOG = RT.var("norberix.backups.entities", "map->Commitlog"), GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object pit, Object commitlogs, Object destinationId, Object parentId, Object ksOptions) {
        long fetched = 0;
        try {
            Object dest = GET_DESTINATION.invoke(destinationId);
            if (dest == null) throw new IllegalArgumentException("Unknown backup destination " + destinationId);
            // The current time is passed to to-restore in unix seconds.
            Object plan = TO_RESTORE.invoke(pit, System.currentTimeMillis() / 1000, LIST_TAGS.invoke(dest), commitlogs);
            // An invalid parent-id throws here, inside the try, so it is still reported as an
            // error status.
            String dir = pit$disable_restore_BANG_.restoreDir(parentId);
            List<Object[]> files = new ArrayList<>();
            long total = 0;
            for (ISeq s = RT.seq(RT.get(plan, RT.keyword(null, "commitlogs"))); s != null; s = s.next()) {
                Object parts = SPLIT.invoke(s.first()), z = COMPRESSED.invoke(s.first());
                // split-commitlog-name gives [ctime name], and the local path points into the
                // restore folder.
                Object clog = MAP_TO_COMMITLOG.invoke(RT.map(CTIME, RT.nth(parts, 0), NAME, RT.nth(parts, 1), LOCAL_PATH, dir + "/" + RT.nth(parts, 1)));
                Object size = GET_SIZE.invoke(dest, clog, z);
                // A commitlog with no known size counts as 0 toward the total.
                total += size == null ? 0 : RT.longCast(size);
                files.add(new Object[] {clog, z, size == null ? 0L : size});
            }
            UPDATE.invoke(STARTED.invoke(parentId, destinationId, total, (long) files.size()));
            for (Object[] f : files) {
                // The retries are extra attempts beyond the first, 3 when conf sets none. get-file
                // is applied to [dest commitlog compressed?].
                WITH_RETRIES.invoke(GET_FILE.getRawRoot(), RT.vector(dest, f[0], f[1]), GET_CONFIG_MAP.invoke(RT.keyword(null, "remote_backup_retries"), 3L));
                // Progress adds up the sizes taken in the planning step, not bytes measured on
                // disk.
                fetched += RT.longCast(f[2]);
                UPDATE.invoke(RUNNING.invoke(parentId, destinationId, fetched));
            }
            // The restore is enabled only after every file was fetched, and the replay list is set
            // after the properties.
            ENABLE_RESTORE.invoke(dir, pit);
            SET_KS_CF.invoke(ksOptions);
            UPDATE.invoke(DONE.invoke(parentId, destinationId));
            return RT.assoc(plan, RT.keyword(null, "archive-path"), dir);
        } catch (Exception e) {
            // Passing an error makes format-running-msg report state error. A null message becomes
            // "null". The exception is then rethrown.
            UPDATE.invoke(RUNNING.invoke(parentId, destinationId, fetched, String.valueOf(e.getMessage())));
            throw Util.sneakyThrow(e);
        }
    }
}
