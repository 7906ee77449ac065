package norberix.backups;

import clojure.lang.*;

// Puts back the archiving settings target (as archive-properties-normalized gave them): each set as it was, those unset removed;
// other lines and comments are kept. Returns the properties.
public final class pit$apply_normalized extends AFunction {
    static final Var WRITE = RT.var("norberix.backups.pit", "write-properties");

    public Object invoke(Object target) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        // Every key in KEYS is passed, nil included, and keys of target outside KEYS are dropped.
        for (Keyword k : pit$archive_properties_normalized.KEYS) m = m.assoc(k, RT.get(target, k));
        return WRITE.invoke(m);
    }
}
