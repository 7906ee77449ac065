package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The DSE node type its default file enables (HADOOP_ENABLED, SOLR_ENABLED, SPARK_ENABLED), else "cassandra"; nil without the file.
public final class cassandra_util$get_dse_node_type extends AFunction {
    static final Var NODE_TYPES = RT.var("norberix.util.cassandra-util", "node-types"), VAR_IS_TRUE = RT.var("norberix.util.cassandra-util", "var-is-true?"),
        GET_BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "get-base-dse-dir");

    public Object invoke() {
        File f = defaultFile();
        // A missing default file gives nil, not "cassandra".
        if (!f.isFile()) return null;
        String contents = cassandra_util$read_yaml_conf.slurp(f);
        // The order of node-types decides: the first enabled type, or "cassandra" once reached, is
        // returned, so types listed after "cassandra" are never checked.
        for (ISeq s = RT.seq(NODE_TYPES.getRawRoot()); s != null; s = s.next())
            if ("cassandra".equals(s.first()) || RT.booleanCast(VAR_IS_TRUE.invoke(s.first().toString().toUpperCase() + "_ENABLED", contents))) return s.first();
        return null;
    }

    // The DSE default file: the tarball's resources/dse/conf/dse.default, else the package's /etc/default/dse.
    static File defaultFile() {
        Object dir = GET_BASE_DSE_DIR.invoke();
        // Both :package and nil lead to /etc/default/dse.
        return dir instanceof String ? new File((String) dir, "resources/dse/conf/dse.default") : new File("/etc/default/dse");
    }
}
