package norberix.backups;

import clojure.lang.*;

// The SSTables (with their :host) of host-id's backup of keyspace's column-families (all when none) in snapshot tag at destination,
// from its backup.json, less secondary index ones; adds their count to the :total_files of the running status atom when given.
public final class restore$get_restore_data extends AFunction {
    static final Var TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology"), CF_FILTER = RT.var("norberix.backups.restore", "build-cf-filter"),
        TO_SSTABLE = RT.var("norberix.backups.entities", "local-path->SSTable"), INDEX = RT.var("norberix.backups.restore", "index-sstable?"),
        UPDATE = RT.var("clojure.core", "update"), PLUS = RT.var("clojure.core", "+");
    static final Keyword COMPONENT_MAP = RT.keyword(null, "component-map");

    public Object invoke(Object keyspace, Object columnFamilies, Object destination, Object tag, Object running, Object hostId) {
        IFn wanted = (IFn) CF_FILTER.invoke(columnFamilies);
        IPersistentCollection out = PersistentVector.EMPTY;
        // The topology's maps are keyed by keywords, so host and keyspace are turned into keywords
        // first.
        for (ISeq s = RT.seq(files(TOPOLOGY.invoke(destination, tag), hostId, keyspace)); s != null; s = s.next()) {
            // Entries are {table [paths]}, and tables outside the column-family filter are
            // skipped.
            if (!RT.booleanCast(wanted.invoke(((IMapEntry) s.first()).key()))) continue;
            for (ISeq p = RT.seq(((IMapEntry) s.first()).val()); p != null; p = p.next()) {
                // Only paths under "sstables/" are taken as sstable components. Other files listed
                // for the table are left out.
                if (!p.first().toString().startsWith("sstables/")) continue;
                Object e = TO_SSTABLE.invoke("", p.first());
                // Index sstables are dropped. Each kept one is tagged with its host, which the
                // temp naming uses to tell collisions apart.
                if (!RT.booleanCast(INDEX.invoke(RT.get(e, COMPONENT_MAP)))) out = out.cons(RT.assoc(e, RT.keyword(null, "host"), hostId));
            }
        }
        // Added rather than set, since this runs once per host against one shared atom.
        if (running != null) ((IAtom) running).swap((IFn) UPDATE.getRawRoot(), RT.keyword(null, "total_files"), PLUS.getRawRoot(), RT.list((long) out.count()));
        return out;
    }

    static Keyword kw(Object k) { return k instanceof Keyword ? (Keyword) k : Keyword.intern(String.valueOf(k)); }

    // The {table [remote paths]} of host's keyspace in a backup.json.
    static Object files(Object topology, Object host, Object keyspace) {
        return RT.get(RT.get(RT.get(RT.get(topology, RT.keyword(null, "nodes")), kw(host)), RT.keyword(null, "keyspaces")), kw(keyspace));
    }
}
