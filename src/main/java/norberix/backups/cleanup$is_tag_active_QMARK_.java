package norberix.backups;

import clojure.lang.*;

// Whether the snapshot tag is kept at expire-date (unix seconds, or ms): taken at or after it, or not a backup tag (never expires).
public final class cleanup$is_tag_active_QMARK_ extends AFunction {
    static final Var TAG_TO_BACKUP_ID = RT.var("norberix.backups.common", "tag->backup-id"), TAG_TO_TIMESTAMP = RT.var("norberix.backups.common", "tag->timestamp");

    public Object invoke(Object expireDate, Object tag) {
        // The short-circuit keeps tag->timestamp, which throws on non-backup tags, from being
        // called on them.
        return TAG_TO_BACKUP_ID.invoke(tag) == null || RT.longCast(TAG_TO_TIMESTAMP.invoke(tag)) >= seconds(expireDate);
    }

    // Unix seconds of a number or numeric string; values past year 5000 in seconds are taken as milliseconds.
    static long seconds(Object t) {
        // A blank or non-numeric string throws NumberFormatException.
        double v = t instanceof Number ? ((Number) t).doubleValue() : Double.parseDouble(String.valueOf(t).trim());
        // Values up to 1e11 pass as seconds. 1700000000000 becomes 1700000000, and the fraction is
        // dropped.
        return (long) (v > 1e11 ? v / 1000 : v);
    }
}
