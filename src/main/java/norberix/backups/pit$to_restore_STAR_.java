package norberix.backups;

import clojure.lang.*;

// build-ranges for pit (unix seconds) over snapshot tags and commitlog names (a list or comma-separated; others skipped); nil when
// pit is after now.
public final class pit$to_restore_STAR_ extends AFunction {
    static final Var BUILD_RANGES = RT.var("norberix.backups.pit", "build-ranges"), SPLIT = RT.var("norberix.backups.common", "split-commitlog-name"),
        TAG_TO_BACKUP_ID = RT.var("norberix.backups.common", "tag->backup-id"), TAG_TO_TIMESTAMP = RT.var("norberix.backups.common", "tag->timestamp");

    public Object invoke(Object pit, Object now, Object snapshots, Object commitlogs) {
        // A pit after now gives nil, which to-restore reports as an error.
        if (Numbers.gt(pit, now)) return null;
        Object[] maps = maps(snapshots, commitlogs);
        return BUILD_RANGES.invoke(pit, maps[0], maps[1]);
    }

    // [{time tag} {time [names]}] of the snapshots and commitlogs.
    public static Object[] maps(Object snapshots, Object commitlogs) {
        // Sorted maps keyed by time, so build-ranges sees snapshots and commitlogs in time order.
        IPersistentMap snaps = PersistentTreeMap.EMPTY, logs = PersistentTreeMap.EMPTY;
        for (ISeq s = RT.seq(snapshots); s != null; s = s.next())
            if (TAG_TO_BACKUP_ID.invoke(s.first()) != null) snaps = snaps.assoc(TAG_TO_TIMESTAMP.invoke(s.first()), s.first());
        for (ISeq s = RT.seq(commitlogs instanceof String ? ((String) commitlogs).split(",") : commitlogs); s != null; s = s.next()) {
            Object t = RT.first(SPLIT.invoke(s.first()));
            // Commitlogs can share a ctime, so each time holds a vector of names. Example:
            // "100-CommitLog-a" and "100-CommitLog-b" give {100 [both names]}.
            if (t != null) logs = logs.assoc(t, RT.conj((IPersistentCollection) RT.get(logs, t, PersistentVector.EMPTY), s.first()));
        }
        return new Object[] {snaps, logs};
    }
}
