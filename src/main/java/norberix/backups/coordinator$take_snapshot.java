/*
 * Work runs in three stages. First, one JMX call takes the snapshot and returns the data
 * directories and host id. Next, a walk of the snapshot directories builds the entity records, the
 * per-keyspace stats and the remote-path layout. Last, a loop over the destinations uploads the
 * files and writes backup.json. A single status map grows as the stages go, so every report
 * carries the tag, the keyspaces and the totals.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import norberix.backups.entities.EntityRecord;
import norberix.backups.entities.SSTable;

// (take-snapshot req-id tag keyspaces tables destination-ids): snapshots the keyspaces (all when empty; with one keyspace, only
// its tables when some are given) under tag over JMX, then sends the snapshot's sstables and schemas, and last its backup.json
// ({:tag :nodes {host-id {:address :keyspaces {ks {table [remote paths]}} :files :size}}}, merged with the other nodes'), to each
// destination; sstables a destination already holds are not sent again. Reports to opscenterd (parent_id req-id) a running
// status with the totals, progress per destination (at most once a second), then done, or error with the message (and rethrows).
public final class coordinator$take_snapshot extends AFunction {
    static final String STORAGE_SERVICE = "org.apache.cassandra.db:type=StorageService";
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), INVOKE = RT.var("norberix.jmx", "invoke"), HOST_ID = RT.var("norberix.jmx.properties", "host-id"),
        CASSANDRA_DIRECTORIES = RT.var("norberix.jmx.properties", "cassandra-directories"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), BUILD_REPORTER = RT.var("norberix.backups.common", "build-reporter"),
        UPDATE_SNAPSHOT_SIZES = RT.var("norberix.backups.common", "update-snapshot-sizes!"), TOTAL_FILES = RT.var("norberix.backups.common", "get-total-files-from-stats"),
        STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"), SET_TABLES = RT.var("norberix.backups.cleanup", "set-tables-in-backup!"),
        TO_SSTABLE = RT.var("norberix.backups.entities", "local-path->SSTable"), TO_SCHEMA = RT.var("norberix.backups.entities", "local-path->Schema"),
        MAP_TO_METADATA = RT.var("norberix.backups.entities", "map->SnapshotMetadata"), REMOTE_PATH = RT.var("norberix.backups.entities", "remote-path"),
        GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), GET_SIZE = RT.var("norberix.backups.destinations", "get-size"),
        SEND_FILE = RT.var("norberix.backups.destinations", "send-file"), GET_TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology"),
        LIST_FILES = RT.var("norberix.util.fs", "list-files"), WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword TAG = RT.keyword(null, "tag"), STATE = RT.keyword(null, "state"), MESSAGE = RT.keyword(null, "message"), DESTINATION = RT.keyword(null, "destination"),
        KEYSPACES = RT.keyword(null, "keyspaces"), FILES = RT.keyword(null, "files"), SIZE = RT.keyword(null, "size"), NODES = RT.keyword(null, "nodes"),
        FILES_SENT = RT.keyword(null, "files_sent"), BYTES_SENT = RT.keyword(null, "bytes_sent"), TOTAL_FILES_KW = RT.keyword(null, "total_files"),
        TOTAL_SIZE = RT.keyword(null, "total_size"), LOCAL_PATH = RT.keyword(null, "local-path");

    public Object invoke(Object reqId, Object tag, Object keyspaces, Object tables, Object destinationIds) {
        IFn report = (IFn) BUILD_REPORTER.invoke(reqId);
        IPersistentMap status = RT.map(TAG, tag);
        try {
            List<String> entities = new ArrayList<>();
            // Table entities (ks.table) are used only with exactly one keyspace and a non-empty
            // tables list; e.g. keyspaces [ks1] with tables [t1 t2] gives [ks1.t1 ks1.t2], while
            // keyspaces [ks1 ks2] ignores tables.
            boolean ofTables = RT.count(keyspaces) == 1 && RT.seq(tables) != null;
            for (ISeq s = RT.seq(ofTables ? tables : keyspaces); s != null; s = s.next()) entities.add(ofTables ? RT.first(keyspaces) + "." + s.first() : s.first().toString());
            // The wrapped function takes the snapshot and then, inside the same jmx-wrap call,
            // reads the data directories and host id, returned as a two-element array.
            Object[] node = (Object[]) JMX_WRAP.invoke(new AFn() {
                public Object invoke() {
                    INVOKE.invoke(STORAGE_SERVICE, "takeSnapshot", tag, new HashMap<>(), entities);
                    return new Object[] {RT.get(CASSANDRA_DIRECTORIES.invoke(), RT.keyword(null, "data")), HOST_ID.invoke()};
                }
            }, true);
            // stats gathers {:files :size} per keyspace through update-snapshot-sizes!; inBackup
            // is filled by set-tables-in-backup! and becomes the :keyspaces of the status and
            // summary.
            Atom stats = new Atom(PersistentArrayMap.EMPTY), inBackup = new Atom(PersistentArrayMap.EMPTY);
            List<Object> files = new ArrayList<>();
            // TreeMaps keep keyspaces and tables sorted in the layout written to backup.json.
            Map<String, Map<String, List<Object>>> layout = new TreeMap<>();
            for (File dir : cleanup$clear_snapshot_from_dirs.dirs(node[0], tag.toString())) {
                // Snapshot dirs are <data-dir>/<ks>/<table>/snapshots/<tag>, so going four parents
                // up gives the data dir.
                String dataDir = dir.getParentFile().getParentFile().getParentFile().getParent();
                for (Object rel : (Iterable<?>) LIST_FILES.invoke(dir)) {
                    String path = new File(dir, rel.toString()).getPath();
                    // Only schema.cql and .db files become entities; any other snapshot file is
                    // skipped and counts toward neither stats nor size.
                    Object e = path.endsWith("/schema.cql") ? TO_SCHEMA.invoke(dataDir, path) : path.endsWith(".db") ? TO_SSTABLE.invoke(dataDir, path) : null;
                    if (e == null) continue;
                    files.add(e);
                    UPDATE_SNAPSHOT_SIZES.invoke(stats, path);
                    SET_TABLES.invoke(inBackup, node[0], path);
                    layout.computeIfAbsent(RT.get(e, EntityRecord.KEYSPACE).toString(), k -> new TreeMap<>())
                        .computeIfAbsent(RT.get(e, EntityRecord.CF).toString(), k -> new ArrayList<>()).add(REMOTE_PATH.invoke(e));
                }
            }
            // size is summed from the entity files and total comes from stats; both cover the same
            // files, because stats are updated only for entities that are kept.
            long size = 0;
            for (Object e : files) size += new File(RT.get(e, LOCAL_PATH).toString()).length();
            Object total = TOTAL_FILES.invoke(stats.deref());
            IPersistentMap summary = RT.map(TAG, tag, KEYSPACES, inBackup.deref(), FILES, total, SIZE, size);
            // From here on, status holds the keyspaces and totals, so every later report includes
            // them.
            status = status.assoc(KEYSPACES, inBackup.deref()).assoc(TOTAL_FILES_KW, total).assoc(TOTAL_SIZE, size);
            report.invoke(status.assoc(STATE, "running"));
            IPersistentMap nodeInfo = RT.map(RT.keyword(null, "address"), GET_CONFIG_MAP.invoke(RT.keyword(null, "local_interface")), KEYSPACES, layout, FILES, total, SIZE, size);
            // One backup.json, staged under <staging>/snapshots/<tag>, is rewritten for each
            // destination.
            File meta = new File(STAGING_DIR.invoke() + "/snapshots/" + tag + "/backup.json");
            meta.getParentFile().mkdirs();
            // The metadata record is built once, but it points at the staged file whose contents
            // change for each destination.
            Object metadata = MAP_TO_METADATA.invoke(RT.map(TAG, tag, LOCAL_PATH, meta.getPath()));
            for (ISeq d = RT.seq(destinationIds); d != null; d = d.next()) {
                Object id = d.first(), dest = GET_DESTINATION.invoke(id);
                // The destination id goes into status before the null check, so the error report
                // names the unknown id.
                status = status.assoc(DESTINATION, id);
                if (dest == null) throw new IllegalArgumentException("Unknown backup destination " + id);
                long sent = 0, bytes = 0, last = System.currentTimeMillis();
                for (Object e : files) {
                    // Only SSTables the destination already has (get-size not nil) are skipped,
                    // while schemas are always sent; skipped files still add to sent and bytes, so
                    // progress reaches the totals.
                    if (!(e instanceof SSTable && GET_SIZE.invoke(dest, e, null) != null)) SEND_FILE.invoke(dest, e, null, false);
                    sent++;
                    bytes += new File(RT.get(e, LOCAL_PATH).toString()).length();
                    // Progress reports are limited to one per second per destination; the report
                    // after the loop always gives the exact counts.
                    if (System.currentTimeMillis() - last >= 1000) {
                        last = System.currentTimeMillis();
                        report.invoke(status.assoc(STATE, "running").assoc(FILES_SENT, sent).assoc(BYTES_SENT, bytes));
                    }
                }
                // Merges with the nodes already recorded for this tag at the destination, so this
                // node adds or replaces only its own host-id entry.
                Object topology = GET_TOPOLOGY.invoke(dest, tag);
                Object nodes = RT.assoc(RT.get(topology, NODES, PersistentArrayMap.EMPTY), Keyword.intern(String.valueOf(node[1])), nodeInfo);
                // backup.json is written and sent only after every data file has gone to this
                // destination.
                Files.writeString(meta.toPath(), (String) WRITE_STR.invoke(RT.map(TAG, tag, NODES, nodes)));
                SEND_FILE.invoke(dest, metadata, null, true);
                report.invoke(status.assoc(STATE, "running").assoc(FILES_SENT, sent).assoc(BYTES_SENT, bytes));
            }
            // The done report drops :destination, since it covers all destinations.
            report.invoke(status.without(DESTINATION).assoc(STATE, "done"));
            return summary.assoc(RT.keyword(null, "destinations"), destinationIds);
        } catch (Throwable t) {
            // The report carries the innermost cause's message, or that cause itself when it has
            // no message, and then the original throwable is rethrown unchanged.
            Throwable root = t;
            while (root.getCause() != null) root = root.getCause();
            report.invoke(status.assoc(STATE, "error").assoc(MESSAGE, String.valueOf(root.getMessage() != null ? root.getMessage() : root)));
            throw Util.sneakyThrow(t);
        }
    }
}
