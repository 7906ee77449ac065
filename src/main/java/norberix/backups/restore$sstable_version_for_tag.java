package norberix.backups;

import clojure.lang.*;

// The newest sstable format version among host's sstables of keyspace in snapshot tag at destination (its backup.json); nil when none.
public final class restore$sstable_version_for_tag extends AFunction {
    static final Var TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology"), FORMATS = RT.var("norberix.backups.restore", "get-sstable-formats"),
        COMPARE = RT.var("norberix.backups.restore", "compare-sstable-formats");

    public Object invoke(Object destination, Object tag, Object keyspace, Object host) {
        // Maps each table to its file paths for this host in the tag.
        Object tables = restore$get_restore_data.files(TOPOLOGY.invoke(destination, tag), host, keyspace);
        IPersistentCollection paths = PersistentVector.EMPTY;
        // All paths of all tables are pooled, since only the newest format is kept.
        for (ISeq s = RT.seq(RT.vals(tables)); s != null; s = s.next()) for (ISeq p = RT.seq(s.first()); p != null; p = p.next()) paths = paths.cons(p.first());
        // The last of compare-sstable-formats' result over every format is taken as the newest.
        return restore$compare_sstable_formats.last(((IFn) COMPARE.getRawRoot()).applyTo(RT.seq(FORMATS.invoke(paths))));
    }
}
