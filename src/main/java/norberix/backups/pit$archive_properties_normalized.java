package norberix.backups;

import clojure.lang.*;

// The archiving settings of commitlog_archiving.properties as they are now, each one keyed (nil when unset), so that
// apply-normalized can put them back exactly.
public final class pit$archive_properties_normalized extends AFunction {
    static final Keyword[] KEYS = {RT.keyword(null, "archive_command"), RT.keyword(null, "restore_command"), RT.keyword(null, "restore_directories"),
        RT.keyword(null, "restore_point_in_time"), RT.keyword(null, "precision")};
    static final Var READ = RT.var("norberix.backups.pit", "read-properties");

    public Object invoke() {
        Object props = READ.invoke();
        IPersistentMap m = PersistentArrayMap.EMPTY;
        // The same KEYS, in the same order, as apply-normalized passes back; a setting absent from
        // the file maps to nil.
        for (Keyword k : KEYS) m = m.assoc(k, RT.get(props, k));
        return m;
    }
}
