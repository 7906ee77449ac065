package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// Where dse.yaml is: the DSE tarball's resources/dse/conf, else the package's /etc/dse; nil when neither exists.
public final class cassandra_util$get_dse_yaml extends AFunction {
    static final Var GET_BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "get-base-dse-dir");

    public Object invoke() {
        Object dir = GET_BASE_DSE_DIR.invoke();
        // The tarball's own dse.yaml is preferred; for :package or nil only /etc/dse/dse.yaml is
        // tried.
        for (File f : new File[] {dir instanceof String ? new File((String) dir, "resources/dse/conf/dse.yaml") : null, new File("/etc/dse/dse.yaml")})
            if (f != null && f.isFile()) return f.getPath();
        return null;
    }
}
