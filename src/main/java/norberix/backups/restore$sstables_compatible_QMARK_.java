package norberix.backups;

import clojure.lang.*;
import java.io.File;
import org.apache.log4j.Logger;

// Whether this node can read the sstables of keyspace in snapshot tag: false when the newest of their formats (in the node's local
// snapshot, or with a destination in restore-host-ids' backups, all nodes' when none) is newer than the newest format of the node's
// own sstables (system and keyspace tables). True when either is unknown.
public final class restore$sstables_compatible_QMARK_ extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var KEYSPACE_DIRS = RT.var("norberix.backups.restore", "get-keyspace-dirs"), LATEST = RT.var("norberix.backups.restore", "get-latest-sstable-format"),
        COMPARE = RT.var("norberix.backups.restore", "compare-sstable-formats"), VERSION_FOR_TAG = RT.var("norberix.backups.restore", "sstable-version-for-tag"),
        GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology");

    /**
     * Looks at <keyspace dir>/snapshots/<tag> in every data directory.
     */
    public Object invoke(Object keyspace, Object tag) {
        IPersistentCollection snapshots = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(KEYSPACE_DIRS.invoke(restore$get_keyspace_dirs.dataDirs(), keyspace)); s != null; s = s.next())
            snapshots = snapshots.cons(new File(s.first() + "/snapshots/" + tag).getPath());
        return compatible(keyspace, tag, LATEST.invoke(snapshots));
    }

    public Object invoke(Object keyspace, Object tag, Object destination, Object restoreHostIds) {
        // A nil destination falls back to the local snapshot check, and restore-host-ids is
        // ignored.
        if (destination == null) return invoke(keyspace, tag);
        // A name, as a string or keyword, is looked up. Any other value is used as the destination
        // itself.
        Object dest = destination instanceof String || destination instanceof Keyword ? GET_DESTINATION.invoke(destination) : destination;
        java.util.List<String> hosts = restore$restore.list(restoreHostIds);
        // With no restore hosts given, every node in the tag's topology is checked.
        if (hosts.isEmpty()) hosts = restore$restore.list(RT.keys(RT.get(TOPOLOGY.invoke(dest, tag), RT.keyword(null, "nodes"))));
        IPersistentCollection versions = PersistentVector.EMPTY;
        // Hosts with no sstables contribute nil here.
        for (String h : hosts) versions = versions.cons(VERSION_FOR_TAG.invoke(dest, tag, keyspace, h));
        return compatible(keyspace, tag, restore$compare_sstable_formats.last(((IFn) COMPARE.getRawRoot()).applyTo(RT.seq(versions))));
    }

    static boolean compatible(Object keyspace, Object tag, Object tagFormat) {
        Object dataDirs = restore$get_keyspace_dirs.dataDirs();
        // System tables are included, so a node holding no data of the keyspace still has a format
        // to compare against.
        IPersistentCollection dirs = (IPersistentCollection) KEYSPACE_DIRS.invoke(dataDirs, "system");
        for (ISeq s = RT.seq(KEYSPACE_DIRS.invoke(dataDirs, keyspace)); s != null; s = s.next()) dirs = dirs.cons(s.first());
        Object node = LATEST.invoke(dirs);
        // Passes when the node's format is the newer of the pair, or when they are equal. Either
        // side being nil passes too.
        boolean ok = tagFormat == null || node == null || node.equals(restore$compare_sstable_formats.last(COMPARE.invoke(tagFormat, node)));
        if (!ok) LOG.warn("sstables of " + keyspace + " in " + tag + " are of format " + tagFormat + ", newer than this node's " + node);
        return ok;
    }
}
