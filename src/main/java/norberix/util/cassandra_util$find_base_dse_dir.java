package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The DSE install folder the running node shows (one with bin/dse), :package when it runs DSE jars from elsewhere, nil for Cassandra or no JMX.
public final class cassandra_util$find_base_dse_dir extends AFunction {
    static final Var GET_CASSANDRA_DIRS = RT.var("norberix.util.cassandra-util", "get-cassandra-dirs");

    public Object invoke() {
        Object props = cassandra_util$find_base_cassandra_dir.systemProps();
        // No JMX answer gives nil, with no fallback to package files as for Cassandra.
        if (props == null) return null;
        for (ISeq s = RT.seq(GET_CASSANDRA_DIRS.invoke(props)); s != null; s = s.next())
            if (new File(s.first().toString(), "bin/dse").isFile()) return s.first();
        // Example: a class path entry /usr/share/dse/dse-core.jar has the name dse-core.jar, which
        // matches dse.*\.jar.
        for (String e : String.valueOf(RT.get(props, "java.class.path", "")).split(File.pathSeparator))
            if (new File(e).getName().matches("dse.*\\.jar")) return cassandra_util$find_base_cassandra_dir.PACKAGE;
        return null;
    }
}
