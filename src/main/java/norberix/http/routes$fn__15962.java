/*
 * Walks each Cassandra data directory reported over JMX two folder levels deep, keyspace then
 * table, and reads every snapshots/<tag>/schema.cql found there. Each schema text goes into a
 * nested map under the key path that backup-path->ks-and-cf derives from the file's path. Read
 * errors propagate unchecked, and an empty result becomes a 404.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.File;
import java.nio.file.Files;

// GET /snapshot-schema/:tag: the schema.cql of each table in the local snapshot tag, as {keyspace {table cql}}; 404 when there is none.
public final class routes$fn__15962 extends AFunction {
    static final Var CASSANDRA_DIRECTORIES = RT.var("norberix.jmx.properties", "cassandra-directories"),
        BACKUP_PATH_TO_KS_AND_CF = RT.var("norberix.backups.common", "backup-path->ks-and-cf"), ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object request) {
        Object tag = routes$helpers.p(routes$helpers.params(request), "tag"), out = PersistentArrayMap.EMPTY;
        // The :data entry is iterated directly, so it must be a collection of paths; the same
        // value is passed whole to backup-path->ks-and-cf.
        Object dataDirs = RT.get(routes$helpers.jmx(CASSANDRA_DIRECTORIES), RT.keyword(null, "data"));
        for (Object dir : (Iterable<?>) dataDirs)
            for (File ks : listed(new File(dir.toString())))
                for (File table : listed(ks)) {
                    File schema = new File(table, "snapshots/" + tag + "/schema.cql");
                    // When two data directories hold the same table's schema, the later one found
                    // overwrites the earlier text.
                    if (schema.isFile()) out = ASSOC_IN.invoke(out, BACKUP_PATH_TO_KS_AND_CF.invoke(dataDirs, schema.getPath()), read(schema));
                }
        if (RT.count(out) == 0) throw routes$helpers.fail(404, "No schema in a snapshot " + tag);
        return routes$helpers.ok(out);
    }

    static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
    }

    static File[] listed(File dir) {
        // listFiles returns null for a missing or unreadable folder; that becomes an empty array,
        // so the loops skip it.
        File[] files = dir.listFiles(File::isDirectory);
        return files == null ? new File[0] : files;
    }
}
