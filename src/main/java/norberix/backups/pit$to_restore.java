package norberix.backups;

import clojure.lang.*;

// to-restore* with pit and now as unix seconds or ms (numbers or strings); throws ex-info {:pit :range} when nothing restores to pit.
public final class pit$to_restore extends AFunction {
    static final Var TO_RESTORE = RT.var("norberix.backups.pit", "to-restore*"), DATA_RANGE = RT.var("norberix.backups.pit", "data-range");

    public Object invoke(Object pit, Object now, Object snapshots, Object commitlogs) {
        // pit is converted to seconds once, so the search and the error report use the same value.
        long at = pit$format_pit.seconds(pit);
        Object r = TO_RESTORE.invoke(at, pit$format_pit.seconds(now), snapshots, commitlogs);
        if (r != null) return r;
        // On failure, the maps are rebuilt only to describe the covered range in the message.
        // range is nil when there are no snapshots or commitlogs.
        Object[] maps = pit$to_restore_STAR_.maps(snapshots, commitlogs);
        Object range = DATA_RANGE.invoke(maps[0], maps[1]);
        throw new ExceptionInfo("No snapshot and archived commitlogs restore to " + at + (range == null ? ": there are none" : "; they cover " + range),
            RT.map(RT.keyword(null, "pit"), at, RT.keyword(null, "range"), range));
    }
}
