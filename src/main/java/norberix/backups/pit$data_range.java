package norberix.backups;

import clojure.lang.*;

// The times a restore can reach, from the first snapshot to the last archived commitlog, as {:start :end} (keys of the maps
// {time snapshot} and {time commitlogs}); nil when either is missing or no commitlog comes after a snapshot.
public final class pit$data_range extends AFunction {
    static final Var NEXT_TO = RT.var("norberix.backups.pit", "next-to"), FIRST_BEFORE = RT.var("norberix.backups.pit", "first-before");

    public Object invoke(Object snapshotsMap, Object commitlogsMap) {
        // The extreme longs are bounds every key passes, so start is the earliest snapshot and end
        // the latest commitlog.
        Object start = NEXT_TO.invoke(Long.MIN_VALUE, RT.keys(snapshotsMap)), end = FIRST_BEFORE.invoke(Long.MAX_VALUE, RT.keys(commitlogsMap));
        // An end equal to start still gives a range.
        return start == null || end == null || Numbers.lt(end, start) ? null : RT.map(RT.keyword(null, "start"), start, RT.keyword(null, "end"), end);
    }
}
