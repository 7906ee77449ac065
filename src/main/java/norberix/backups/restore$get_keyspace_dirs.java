package norberix.backups;

import clojure.lang.*;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The table directories (<data-dir>/<keyspace>/<table>[-<id>]) of keyspace in the data dirs, sorted.
public final class restore$get_keyspace_dirs extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), DIRECTORIES = RT.var("norberix.jmx.properties", "cassandra-directories");

    public Object invoke(Object dataDirs, Object keyspace) {
        List<String> dirs = new ArrayList<>();
        for (ISeq s = RT.seq(dataDirs); s != null; s = s.next()) {
            // Directories starting with '.' are skipped. A missing keyspace directory makes
            // listFiles return null and adds nothing.
            File[] tables = new File(s.first().toString(), keyspace.toString()).listFiles(f -> f.isDirectory() && !f.getName().startsWith("."));
            for (File t : tables == null ? new File[0] : tables) dirs.add(t.getPath());
        }
        // Sorted by full path, so the order is the same from call to call.
        dirs.sort(null);
        return PersistentVector.create(dirs);
    }

    // The node's data directories (JMX).
    static Object dataDirs() { return RT.get(JMX_WRAP.invoke(DIRECTORIES.getRawRoot(), true), RT.keyword(null, "data")); }

    // The table name of a table directory: its name less the table id.
    static String table(String dir) { return new File(dir).getName().replaceFirst("-[0-9a-f]{32}$", ""); }
}
