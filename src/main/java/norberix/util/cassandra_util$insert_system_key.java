package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// Writes system-key as the node's DSE system key (owner-only file): :inserted, or :match when it is already there; a different key there is refused.
public final class cassandra_util$insert_system_key extends AFunction {
    static final Var COMPARE_SYSTEM_KEY = RT.var("norberix.util.cassandra-util", "compare-system-key"), GET_SYSTEM_KEY_FILE = RT.var("norberix.util.cassandra-util", "get-system-key-file");

    public Object invoke(Object systemKey) {
        // Compared before the file is touched, so an equal key is never rewritten.
        Object found = COMPARE_SYSTEM_KEY.invoke(systemKey);
        File f = (File) GET_SYSTEM_KEY_FILE.invoke();
        if (found == cassandra_util$compare_system_key.MATCH) return found;
        if (found == cassandra_util$compare_system_key.MISMATCH) throw new IllegalStateException("A different system key is already at " + f);
        f.getParentFile().mkdirs();
        cassandra_util$read_yaml_conf.spit(f.toPath(), "");   // owner-only before the key is in it
        // Clears read and write for everyone, then grants both back to the owner alone; the key is
        // written only after that.
        f.setReadable(false, false);
        f.setWritable(false, false);
        f.setReadable(true, true);
        f.setWritable(true, true);
        // The trailing newline is dropped again by get-system-key's trim, so a later compare gives
        // :match.
        cassandra_util$read_yaml_conf.spit(f.toPath(), String.valueOf(systemKey).trim() + "\n");
        return RT.keyword(null, "inserted");
    }
}
