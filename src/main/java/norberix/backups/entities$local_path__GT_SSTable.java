package norberix.backups;

import clojure.lang.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import norberix.backups.entities.SSTable;
import static norberix.backups.entities.EntityRecord.*;

// The SSTable of a file under parent-dir (a data dir), with the components of its name in all sstable versions:
// [<ts>-][<ks>-<cf>[.<index>]-]<version>-<generation>-[<format>-]<Type>.db[.<compressed>]. A local file without timestamp
// gets its mtime; names without keyspace and cf (Cassandra 2.2+) take them from the path (and the index from a .<index> dir).
public final class entities$local_path__GT_SSTable extends AFunction {
    /**
     * Example: 1700000000-ks-cf-nb-1-big-Data.db gives timestamp 1700000000, keyspace ks, cf cf,
     * version nb, generation 1, format big and type Data.
     */
    static final Pattern NAME = Pattern.compile("(?:(\\d{10})-)?(?:(\\w+)-(\\w+)(?:\\.(\\w+))?-)?(?:tmp-)?([a-z]+)-(\\d+|[0-9a-z_]+)-(?:([a-z]+)-)?([A-Z][a-zA-Z]+)\\.db(?:\\.(\\w+))?");
    /**
     * Entry i names capture group i + 1; adding or reordering a group in NAME means changing this
     * array too.
     */
    static final Keyword[] COMPONENTS = {TIMESTAMP, KEYSPACE, CF, RT.keyword(null, "index"), RT.keyword(null, "version"),
        RT.keyword(null, "generation"), RT.keyword(null, "format"), RT.keyword(null, "type"), RT.keyword(null, "compressed")};
    static final Var TIMESTAMP_NAME = RT.var("norberix.backups.entities", "timestamp-sstable-name"),
        KS_AND_CF = RT.var("norberix.backups.common", "backup-path->ks-and-cf");

    public Object invoke(Object parentDir, Object localPath) {
        Path p = Paths.get(parentDir.toString()).resolve(localPath.toString());
        String name = p.getFileName().toString();
        // Only an existing file gets the mtime prefix; a missing file keeps its name and has no
        // timestamp component.
        if (!name.matches("\\d{10}-.*") && Files.exists(p)) name = (String) TIMESTAMP_NAME.invoke(p);
        Matcher m = NAME.matcher(name);
        if (!m.matches()) throw new IllegalArgumentException("Not an sstable file name: " + name);
        IPersistentMap cm = PersistentArrayMap.EMPTY;
        for (int i = 0; i < COMPONENTS.length; i++) if (m.group(i + 1) != null) cm = cm.assoc(COMPONENTS[i], m.group(i + 1));
        // With no keyspace in the name, both keyspace and cf come from the path, and a parent
        // folder starting with "." supplies the index.
        if (m.group(2) == null) {
            Object ksCf = KS_AND_CF.invoke(RT.vector(parentDir), p.toString());
            if (ksCf == null) throw new IllegalArgumentException("No keyspace and table for " + p + " under " + parentDir);
            cm = cm.assoc(KEYSPACE, RT.nth(ksCf, 0)).assoc(CF, RT.nth(ksCf, 1));
            String dir = p.getParent().getFileName().toString();
            if (dir.startsWith(".")) cm = cm.assoc(COMPONENTS[3], dir.substring(1));
        }
        // Keyspace and cf are copied out of the component map into the record's own fields.
        return new SSTable(null, RT.map(KEYSPACE, cm.valAt(KEYSPACE), CF, cm.valAt(CF), COMPONENT_MAP, cm, LOCAL_PATH, p.toString()));
    }
}
