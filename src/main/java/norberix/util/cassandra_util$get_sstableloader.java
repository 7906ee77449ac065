/*
 * Chooses the sstableloader executable from what get-base-cassandra-dir reports.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The install's bin/sstableloader for a tarball, else the package's (default-loader-exec).
public final class cassandra_util$get_sstableloader extends AFunction {
    static final Var GET_BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "get-base-cassandra-dir"),
        DEFAULT_LOADER_EXEC = RT.var("norberix.util.cassandra-util", "default-loader-exec");

    public Object invoke() {
        Object dir = GET_BASE_CASSANDRA_DIR.invoke();
        // Only a string dir counts as a tarball install, and it yields a File. For :package or
        // nil, the result is whatever default-loader-exec holds.
        return dir instanceof String ? new java.io.File((String) dir, "bin/sstableloader") : DEFAULT_LOADER_EXEC.getRawRoot();
    }
}
