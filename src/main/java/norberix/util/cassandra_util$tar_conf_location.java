package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// conf/cassandra.yaml of a tarball install; nil for a package or no install found.
public final class cassandra_util$tar_conf_location extends AFunction {
    static final Var GET_BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "get-base-cassandra-dir");

    public Object invoke() {
        Object dir = GET_BASE_CASSANDRA_DIR.invoke();
        // Only a String folder counts as a tarball install. Any other result, nil included, gives
        // nil.
        return dir instanceof String ? new java.io.File((String) dir, "conf/cassandra.yaml").getPath() : null;
    }
}
