/*
 * Selects the commitlogs strictly older than expireDate, which is converted to seconds. The
 * creation time comes from the name prefix of a string entry or from :ctime of a map entry.
 */
package norberix.backups;

import clojure.lang.*;

// The commitlogs (names <ctime>-CommitLog-..., or maps with :ctime) created before expire-date.
public final class cleanup$find_expired_commitlogs extends AFunction {
    static final Var SPLIT = RT.var("norberix.backups.common", "split-commitlog-name");

    public Object invoke(Object commitlogs, Object expireDate) {
        long expire = cleanup$is_tag_active_QMARK_.seconds(expireDate);
        // cons on a vector appends, so the result keeps input order.
        IPersistentCollection out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(commitlogs); s != null; s = s.next()) {
            Object c = s.first(), parts = c instanceof String ? SPLIT.invoke(c) : null;
            Object ctime = c instanceof String ? (parts == null ? null : RT.first(parts)) : RT.get(c, RT.keyword(null, "ctime"));
            // Entries without a findable time are never selected.
            if (ctime != null && RT.longCast(ctime) < expire) out = out.cons(c);
        }
        return out;
    }
}
