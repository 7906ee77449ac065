package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The DSE system key (the key file's text, trimmed); nil when there is none.
public final class cassandra_util$get_system_key extends AFunction {
    static final Var GET_SYSTEM_KEY_FILE = RT.var("norberix.util.cassandra-util", "get-system-key-file");

    public Object invoke() {
        File f = (File) GET_SYSTEM_KEY_FILE.invoke();
        // Trimmed, so the newline insert-system-key writes does not affect comparisons.
        return f.isFile() ? cassandra_util$read_yaml_conf.slurp(f).trim() : null;
    }
}
