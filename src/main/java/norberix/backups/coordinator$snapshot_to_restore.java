package norberix.backups;

import clojure.lang.*;

// The snapshot a restore to pit (unix seconds, or ms) starts from: {:tag :timestamp} of the newest finished backup snapshot taken
// at or before pit at a destination that also holds commitlogs to replay; nil when there is none.
public final class coordinator$snapshot_to_restore extends AFunction {
    static final Var LIST_TAGS = RT.var("norberix.backups.destinations", "list-tags"), LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs"),
        TAG_TO_BACKUP_ID = RT.var("norberix.backups.common", "tag->backup-id"), TAG_TO_TIMESTAMP = RT.var("norberix.backups.common", "tag->timestamp");

    public Object invoke(Object pit, Object destinations) {
        // pit may be seconds or ms, as with expire-date.
        long at = cleanup$is_tag_active_QMARK_.seconds(pit);
        Object best = null;
        for (ISeq d = RT.seq(destinations); d != null; d = d.next()) {
            // A destination without commitlogs is skipped entirely, even if it holds snapshots.
            if (RT.seq(LIST_COMMITLOGS.invoke(d.first())) == null) continue;
            for (ISeq s = RT.seq(LIST_TAGS.invoke(d.first())); s != null; s = s.next()) {
                // Skipped before tag->timestamp, which throws on non-backup tags.
                if (TAG_TO_BACKUP_ID.invoke(s.first()) == null) continue;
                long ts = RT.longCast(TAG_TO_TIMESTAMP.invoke(s.first()));
                // At equal timestamps the first tag found is kept.
                if (ts <= at && (best == null || ts > RT.longCast(RT.get(best, RT.keyword(null, "timestamp")))))
                    best = RT.map(RT.keyword(null, "tag"), s.first(), RT.keyword(null, "timestamp"), ts);
            }
        }
        return best;
    }
}
