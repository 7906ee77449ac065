/*
 * Resolves the destination and the tag's topology, failing early on either, then downloads each
 * host's files under a per-table name, counting them in an atom the reporter reads, and afterwards
 * fetches each table's schema.
 */
package norberix.backups;

import clojure.lang.*;
import java.util.Map;
import java.util.TreeMap;

// Downloads the sstables of keyspace's column-families (all when none) in snapshot tag, of host-ids' backups (all nodes' when none), from
// the destination destination-id into tmp-path/<keyspace>/<table>/ (get-unused-temp-sstable-name), and each table's schema.cql as
// tmp-path/<keyspace>/<table>.cql. Reports progress for parent_req meanwhile (start-report-function!). Returns how many sstable files.
public final class restore$download_from_destination extends AFunction {
    static final Var GET_DESTINATION = RT.var("norberix.backups.destinations", "get-destination"), TOPOLOGY = RT.var("norberix.backups.destinations", "get-snapshot-topology"),
        GET_FILE = RT.var("norberix.backups.destinations", "get-file"), GET_SIZE = RT.var("norberix.backups.destinations", "get-size"),
        TO_SCHEMA = RT.var("norberix.backups.entities", "map->Schema"), BUILD_REPORTER = RT.var("norberix.backups.common", "build-reporter"),
        RESTORE_DATA = RT.var("norberix.backups.restore", "get-restore-data"), REPORT = RT.var("norberix.backups.restore", "start-report-function!"),
        NAME = RT.var("norberix.backups.restore", "get-unused-temp-sstable-name"), UPDATE = RT.var("clojure.core", "update"), INC = RT.var("clojure.core", "inc");
    static final Keyword CF = RT.keyword(null, "cf"), DOWNLOADED = RT.keyword(null, "files_downloaded"), LOCAL_PATH = RT.keyword(null, "local-path");

    public Object invoke(Object destinationId, Object tmpPath, Object keyspace, Object columnFamilies, Object tag, Object parentReq, Object hostIds) {
        Object dest = GET_DESTINATION.invoke(destinationId);
        if (dest == null) throw new IllegalArgumentException("Unknown backup destination " + destinationId);
        Object topology = TOPOLOGY.invoke(dest, tag);
        if (topology == null) throw new IllegalArgumentException("No backup " + tag + " at destination " + destinationId);
        java.util.List<String> hosts = restore$restore.list(hostIds);
        // With no host-ids, the keys of the topology's :nodes map give every node of the backup.
        if (hosts.isEmpty()) hosts = restore$restore.list(RT.keys(RT.get(topology, RT.keyword(null, "nodes"))));
        // running goes both to the reporter and to get-restore-data; only files_downloaded is
        // changed here, total_files starts at 0.
        Atom running = new Atom(RT.map(RT.keyword(null, "tag"), tag, RT.keyword(null, "total_files"), 0L, DOWNLOADED, 0L));
        IFn stop = (IFn) REPORT.invoke(BUILD_REPORTER.invoke(parentReq), running, keyspace, destinationId);
        Map<String, Atom> collisions = new TreeMap<>();
        try {
            for (String host : hosts)
                for (ISeq s = RT.seq(RESTORE_DATA.invoke(keyspace, columnFamilies, dest, tag, running, host)); s != null; s = s.next()) {
                    String cf = RT.get(s.first(), CF).toString();
                    // One atom per table, shared by all hosts' files of that table, is handed to
                    // get-unused-temp-sstable-name with the directory tmp-path/<keyspace>/<cf>.
                    Object path = NAME.invoke(tmpPath + "/" + keyspace + "/" + cf, s.first(), collisions.computeIfAbsent(cf, k -> new Atom(PersistentArrayMap.EMPTY)));
                    GET_FILE.invoke(dest, RT.assoc(s.first(), LOCAL_PATH, path), null);
                    // Applies update with inc to files_downloaded, so the count rises after each
                    // finished get-file.
                    running.swap((IFn) UPDATE.getRawRoot(), DOWNLOADED, INC.getRawRoot());
                }
            // The keys are just the tables that yielded a file, sorted by the TreeMap, so a table
            // without files gets no schema fetched.
            for (String cf : collisions.keySet()) {
                Object schema = TO_SCHEMA.invoke(RT.map(RT.keyword(null, "keyspace"), keyspace, CF, cf, RT.keyword(null, "tag"), tag, LOCAL_PATH, tmpPath + "/" + keyspace + "/" + cf + ".cql"));
                // The schema is fetched only when get-size returns non-nil for it.
                if (GET_SIZE.invoke(dest, schema, null) != null) GET_FILE.invoke(dest, schema, null);
            }
        } finally {
            // Stopping in finally ends reporting even when a download throws.
            stop.invoke();
        }
        return RT.get(running.deref(), DOWNLOADED);
    }
}
