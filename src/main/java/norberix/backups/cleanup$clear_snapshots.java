package norberix.backups;

import clojure.lang.*;
import java.util.HashSet;
import java.util.Set;

// Removes the snapshots of the tags locally and, when given, at the destination (their snapshots/<tag> dirs, then the sstables only
// they referenced); with req-id, reports each tag cleared as a snapshot status. Returns the tags.
public final class cleanup$clear_snapshots extends AFunction {
    static final Var CLEAR_FROM_DIRS = RT.var("norberix.backups.cleanup", "clear-snapshot-from-dirs"), BUILD_REPORTER = RT.var("norberix.backups.common", "build-reporter"),
        LIST_ALL_TAGS = RT.var("norberix.backups.destinations", "list-all-tags"), GET_TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology"),
        DELETE_DIR = RT.var("norberix.backups.destinations", "delete-dir"), DELETE_FILE = RT.var("norberix.backups.destinations", "delete-file"),
        TO_SSTABLE = RT.var("norberix.backups.entities", "local-path->SSTable");

    /**
     * This form does no reporting.
     */
    public Object invoke(Object expiredTags, Object destination) { return invoke(null, expiredTags, destination); }

    public Object invoke(Object reqId, Object expiredTags, Object destination) {
        IFn report = reqId == null ? null : (IFn) BUILD_REPORTER.invoke(reqId);
        // The data dirs are read once and used for every tag.
        Object dataDirs = cleanup$clear_snapshot_from_dirs.dataDirs();
        for (ISeq s = RT.seq(expiredTags); s != null; s = s.next()) {
            Object tables = CLEAR_FROM_DIRS.invoke(s.first(), dataDirs);
            // Reports after each tag's local clear, with the {keyspace #{table}} it was found in.
            if (report != null) report.invoke(RT.map(RT.keyword(null, "tag"), s.first(), RT.keyword(null, "state"), "cleared", RT.keyword(null, "keyspaces"), tables));
        }
        // The destination is cleared only after every tag is gone locally. A nil destination skips
        // it.
        if (destination != null) clearAt(destination, expiredTags);
        return PersistentVector.create(RT.seq(expiredTags));
    }

    // Deletes the snapshots of the tags at the destination, and the sstables they listed that no other snapshot there lists.
    static void clearAt(Object dest, Object tags) {
        // gone holds the sstables of the expired tags, and kept holds those of every tag still
        // present afterwards.
        Set<Object> gone = new HashSet<>(), kept = new HashSet<>();
        for (ISeq s = RT.seq(tags); s != null; s = s.next()) {
            // The topology is read before the tag's dir is deleted.
            sstables(GET_TOPOLOGY.invoke(dest, s.first()), gone);
            DELETE_DIR.invoke(dest, "snapshots/" + s.first());
        }
        // Tags are listed after the deletes, so only surviving snapshots keep an sstable.
        for (ISeq s = RT.seq(LIST_ALL_TAGS.invoke(dest)); s != null; s = s.next()) sstables(GET_TOPOLOGY.invoke(dest, s.first()), kept);
        gone.removeAll(kept);
        // Strips the "sstables/" prefix, so "sstables/a/b" becomes "a/b", resolved against "/".
        for (Object path : gone) DELETE_FILE.invoke(dest, TO_SSTABLE.invoke("/", path.toString().substring("sstables/".length())), null);
    }

    // Adds the sstable paths found anywhere in a snapshot's backup.json data.
    static void sstables(Object data, Set<Object> out) {
        // Only strings starting with "sstables/" count. Map values and iterables are searched
        // recursively, and other values are ignored.
        if (data instanceof String && ((String) data).startsWith("sstables/")) out.add(data);
        else if (data instanceof java.util.Map) sstables(((java.util.Map<?, ?>) data).values(), out);
        else if (data instanceof Iterable) for (Object x : (Iterable<?>) data) sstables(x, out);
    }
}
