/*
 * Options arrive as one keyword map read through get. The steps run in order: the compatibility
 * check, staging by build-temp-dirs, listing the non-empty table directories under root/keyspace,
 * then one run-sstable-loader call per table. The running atom collects per-table statuses. It is
 * registered in handle-input-stream's STATUS so that live :progress lands in it, and it is handed
 * to the reporter from start-report-function!. The finally block undoes all three steps.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

// Restores keyspace's column-families (all when none) from snapshot tag: checks the node reads its sstables format (sstables-compatible?),
// gathers them (the node's local snapshot, or from destination, of restore-host-ids' backups) into a temporary directory, and bulkloads
// each table with sstableloader, then creates the Solr cores the tables had. Reports to opscenterd (parent_id parent_req, else req-id) its
// progress while it runs, then done, or error with the message (and rethrows). Returns {:tag :keyspace :destination :tables {cf status} :state "done"}.
public final class restore$restore extends AFunction {
    static final Var BUILD_REPORTER = RT.var("norberix.backups.common", "build-reporter"), STAGING_DIR = RT.var("norberix.backups.common", "staging-dir"),
        COMPATIBLE = RT.var("norberix.backups.restore", "sstables-compatible?"), TEMP_DIRS = RT.var("norberix.backups.restore", "build-temp-dirs"),
        EMPTY_DIR = RT.var("norberix.backups.restore", "empty-dir?"), RUN = RT.var("norberix.backups.restore", "run-sstable-loader"),
        REPORT = RT.var("norberix.backups.restore", "start-report-function!"), SOLR = RT.var("norberix.backups.restore", "create-solr-core"),
        DELETE_TREE = RT.var("norberix.util.fs", "delete-tree"), ASSOC = RT.var("clojure.core", "assoc");
    static final Keyword TAG = RT.keyword(null, "tag"), KEYSPACE = RT.keyword(null, "keyspace"), DESTINATION = RT.keyword(null, "destination"),
        STATE = RT.keyword(null, "state"), TABLES = RT.keyword(null, "tables");

    public Object invoke(Object opts) {
        Object reqId = get(opts, "req-id"), keyspace = get(opts, "keyspace"), cfs = get(opts, "column-families"), tag = get(opts, "tag"),
            destination = get(opts, "destination"), parent = get(opts, "parent_req"), hosts = get(opts, "restore-host-ids");
        // When parent_req is set, progress is reported under the parent request, so report is
        // bound to that id.
        IFn report = (IFn) BUILD_REPORTER.invoke(parent != null ? parent : reqId);
        Atom running = new Atom(RT.map(TAG, tag, KEYSPACE, keyspace, DESTINATION, destination, TABLES, PersistentArrayMap.EMPTY));
        IFn stop = null;
        String root = null;
        try {
            if (!RT.booleanCast(COMPATIBLE.invoke(keyspace, tag, destination, hosts)))
                throw new IllegalStateException("The sstables of " + keyspace + " in " + tag + " are of a newer format than this node's Cassandra reads");
            // Without a destination, build-temp-dirs gets four arguments (the local snapshot);
            // with one, it also gets the destination, the report id and the host ids. Its result
            // is the staging root.
            root = (String) (destination == null ? TEMP_DIRS.invoke(STAGING_DIR.invoke(), keyspace, cfs, tag)
                : TEMP_DIRS.invoke(STAGING_DIR.invoke(), keyspace, cfs, tag, destination, parent != null ? parent : reqId, hosts));
            File[] tables = new File(root, keyspace.toString()).listFiles(f -> f.isDirectory() && !RT.booleanCast(EMPTY_DIR.invoke(f)));
            if (tables == null || tables.length == 0) throw new IllegalArgumentException("No sstables of " + keyspace + " " + list(cfs) + " in " + tag);
            // Sorting makes the tables load in directory-name order, so the order of runs and
            // reports is repeatable.
            Arrays.sort(tables);
            // The atom is registered before any loader runs, so handle-input-stream can find it by
            // req-id.
            if (reqId != null) restore$handle_input_stream.STATUS.put(reqId, running);
            stop = (IFn) REPORT.invoke(report, running, keyspace, destination);
            for (File t : tables) {
                Object status = RUN.invoke(reqId, t.getPath(), get(opts, "target-node"), get(opts, "target-node-version"), get(opts, "throttle"), get(opts, "excluded-nodes"));
                // Each table's status is stored under its directory name, e.g. {:tables {"users"
                // status}}.
                running.swap((IFn) ASSOC.getRawRoot(), TABLES, RT.assoc(RT.get(running.deref(), TABLES), t.getName(), status));
                File schema = new File(root, keyspace + "/" + t.getName() + ".cql");
                // The table's .cql schema text is passed when that file exists, else nil.
                SOLR.invoke(RT.map(KEYSPACE, keyspace, RT.keyword(null, "cf"), t.getName(), RT.keyword(null, "schema"), schema.isFile() ? Files.readString(schema.toPath()) : null));
            }
            // Live :progress is dropped from the final result, which keeps tag, keyspace,
            // destination and tables and adds :state "done".
            Object done = RT.assoc(((IPersistentMap) running.deref()).without(RT.keyword(null, "progress")), STATE, "done");
            report.invoke(done);
            return done;
        } catch (Throwable t) {
            // The deepest cause is used for the message only when the thrown error has no message
            // of its own.
            Throwable cause = t;
            while (cause.getCause() != null) cause = cause.getCause();
            report.invoke(RT.map(TAG, tag, KEYSPACE, keyspace, DESTINATION, destination, STATE, "error", RT.keyword(null, "message"), String.valueOf(t.getMessage() != null ? t.getMessage() : cause)));
            // The original throwable is rethrown unchanged after the error report, so callers see
            // the same failure.
            throw Util.sneakyThrow(t);
        } finally {
            // Cleanup runs on both success and failure; stop and root are non-null only once their
            // steps were reached.
            if (stop != null) stop.invoke();
            if (reqId != null) restore$handle_input_stream.STATUS.remove(reqId);
            if (root != null) DELETE_TREE.invoke(root);
        }
    }

    static Object get(Object opts, String key) { return RT.get(opts, RT.keyword(null, key)); }

    // Names given as a collection (strings or keywords) or one comma-separated string.
    static List<String> list(Object v) {
        List<String> out = new ArrayList<>();
        // A string like "a, b,,c" splits into "a", " b", "", "c"; the blank entry is skipped and
        // the rest are trimmed, giving [a b c]. Keywords give their name without namespace.
        for (ISeq s = v instanceof String ? RT.seq(((String) v).split(",")) : RT.seq(v); s != null; s = s.next())
            if (s.first() != null && !s.first().toString().isBlank()) out.add(s.first() instanceof Named ? ((Named) s.first()).getName() : s.first().toString().trim());
        return out;
    }
}
