package norberix.backups;

import clojure.lang.*;

// Merges a new load status into the old: maps (nodes, skipped files) merged, sets (failed hosts) joined, other values replaced.
public final class restore$merge_load_status extends AFunction {
    public Object invoke(Object oldStatus, Object newStatus) {
        // A nil old status starts from an empty map.
        Object m = oldStatus == null ? PersistentArrayMap.EMPTY : oldStatus;
        for (ISeq s = RT.seq(newStatus); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object o = RT.get(m, e.key()), v = e.val();
            // Entries of a non-nil new value are conj'ed onto an old map or set, so a repeated map
            // key takes the new value. For example, #{"a"} and #{"b"} give #{"a" "b"}.
            if ((o instanceof IPersistentMap || o instanceof IPersistentSet) && v != null) for (ISeq x = RT.seq(v); x != null; x = x.next()) o = RT.conj((IPersistentCollection) o, x.first());
            else o = v;
            m = RT.assoc(m, e.key(), o);
        }
        return m;
    }
}
