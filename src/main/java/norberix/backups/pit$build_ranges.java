package norberix.backups;

import clojure.lang.*;
import java.util.*;

// What a restore to pit takes, from the maps {time snapshot-tag} and {time commitlog name(s)}: the last snapshot at or before pit and
// the commitlogs archived from then up to the first one at or after pit (holding pit), as {:snapshot :start :end :commitlogs [names]};
// nil when there is no such snapshot or commitlog.
public final class pit$build_ranges extends AFunction {
    static final Var NEXT_TO = RT.var("norberix.backups.pit", "next-to"), FIRST_BEFORE = RT.var("norberix.backups.pit", "first-before");

    public Object invoke(Object pit, Object snapshotsMap, Object commitlogsMap) {
        Object start = FIRST_BEFORE.invoke(pit, RT.keys(snapshotsMap)), end = NEXT_TO.invoke(pit, RT.keys(commitlogsMap));
        if (start == null || end == null) return null;
        // Sorted by time, so the names come out in time order whatever order the map has.
        TreeMap<Long, Object> used = new TreeMap<>();
        for (ISeq s = RT.seq(commitlogsMap); s != null; s = s.next()) {
            Object t = ((Map.Entry<?, ?>) s.first()).getKey();
            // Both ends are inclusive: the commitlog at the snapshot's time and the one holding
            // pit are kept.
            if (Numbers.lte(start, t) && Numbers.lte(t, end)) used.put(RT.longCast(t), ((Map.Entry<?, ?>) s.first()).getValue());
        }
        ArrayList<Object> names = new ArrayList<>();
        // A string value is one name; any other value is a seq of names.
        for (Object v : used.values()) for (ISeq s = v instanceof String ? RT.list(v) : RT.seq(v); s != null; s = s.next()) names.add(s.first());
        // Example: pit 220, snapshots {100 "s1", 200 "s2"}, commitlogs {150 "a", 250 ["b" "c"]}
        // give s2, start 200, end 250, ["b" "c"].
        return RT.map(RT.keyword(null, "snapshot"), RT.get(snapshotsMap, start), RT.keyword(null, "start"), start, RT.keyword(null, "end"), end,
            RT.keyword(null, "commitlogs"), PersistentVector.create(names));
    }
}
