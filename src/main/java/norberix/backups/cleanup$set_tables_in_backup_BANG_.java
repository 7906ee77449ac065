package norberix.backups;

import clojure.lang.*;

// Adds the table of a backup file to accum-atom ({keyspace #{table}}); files outside the data dirs are ignored.
public final class cleanup$set_tables_in_backup_BANG_ extends AFunction {
    static final Var KS_AND_CF = RT.var("norberix.backups.common", "backup-path->ks-and-cf");

    public Object invoke(Object accumAtom, Object dataDirs, Object filePath) {
        Object ksCf = KS_AND_CF.invoke(dataDirs, filePath);
        // Returns the current map unchanged, so callers always get the accumulated value.
        if (ksCf == null) return ((IDeref) accumAtom).deref();
        return ((IAtom) accumAtom).swap(new AFn() {
            public Object invoke(Object m) {
                Object ks = RT.nth(ksCf, 0);
                // swap! may rerun this fn, so it only computes. A table already in the set leaves
                // it unchanged.
                return RT.assoc(m, ks, RT.conj((IPersistentCollection) RT.get(m, ks, PersistentHashSet.EMPTY), RT.nth(ksCf, 1)));
            }
        });
    }
}
