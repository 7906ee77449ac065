package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Removes the local snapshot tag: clearSnapshot over JMX for the keyspaces holding it, then deletes what is left of its dirs
// (tables Cassandra no longer knows). Returns the tables it was in, {keyspace #{table}}.
public final class cleanup$clear_snapshot_from_dirs extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), INVOKE = RT.var("norberix.jmx", "invoke"),
        CASSANDRA_DIRECTORIES = RT.var("norberix.jmx.properties", "cassandra-directories"), LIST_FILES = RT.var("norberix.util.fs", "list-files"),
        DELETE_TREE = RT.var("norberix.util.fs", "delete-tree"), SET_TABLES = RT.var("norberix.backups.cleanup", "set-tables-in-backup!");

    /**
     * Returns {} when no snapshot dir of the tag exists; in that case no JMX call is made.
     */
    public Object invoke(Object tag, Object dataDirs) {
        // Filled by set-tables-in-backup! with {keyspace #{table}} for each file found.
        Atom tables = new Atom(PersistentArrayMap.EMPTY);
        // A nil tag matches every snapshot dir.
        List<File> dirs = dirs(dataDirs, tag == null ? null : tag.toString());
        for (File dir : dirs)
            for (Object f : (Iterable<?>) LIST_FILES.invoke(dir)) SET_TABLES.invoke(tables, dataDirs, new File(dir, f.toString()).getPath());
        // keys of an empty map is nil, which skips the JMX call.
        Object keyspaces = RT.keys(tables.deref());
        if (keyspaces != null) JMX_WRAP.invoke(new AFn() {
            // clearSnapshot runs once for all keyspaces that held the tag.
            public Object invoke() { return INVOKE.invoke("org.apache.cassandra.db:type=StorageService", "clearSnapshot", tag, PersistentVector.create((ISeq) keyspaces)); }
        }, true);
        // Runs after the JMX call and removes what Cassandra left, such as tables it no longer
        // knows. The dir list was taken earlier, so dirs created since are untouched.
        for (File dir : dirs) DELETE_TREE.invoke(dir);
        return tables.deref();
    }

    /**
     * The data dirs come from the :data entry of the Cassandra directories read over JMX.
     */
    static Object dataDirs() { return RT.get(JMX_WRAP.invoke(CASSANDRA_DIRECTORIES, true), RT.keyword(null, "data")); }

    // The snapshot dirs of tag (of any tag when nil) in all tables of the data dirs.
    static List<File> dirs(Object dataDirs, String tag) {
        List<File> out = new ArrayList<>();
        // Walks <data dir>/<keyspace>/<table>/snapshots/<tag>.
        for (ISeq s = RT.seq(dataDirs); s != null; s = s.next())
            for (File ks : list(new File(s.first().toString())))
                for (File table : list(ks))
                    for (File snap : list(new File(table, "snapshots")))
                        if (tag == null || snap.getName().equals(tag)) out.add(snap);
        return out;
    }

    static File[] list(File dir) {
        File[] fs = dir.listFiles(File::isDirectory);
        // listFiles gives null for a missing or unreadable dir, which is treated here as empty.
        return fs == null ? new File[0] : fs;
    }
}
