package norberix.backups;

import clojure.lang.*;
import java.io.File;

// The env file the node's start script sources: DSE's dse-env.sh (its install's bin/, or /etc/dse for a package),
// else cassandra-env.sh in Cassandra's conf folder.
public final class pit$dse_env_file extends AFunction {
    static final Var BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "get-base-dse-dir"),
        PROPERTIES_PATH = RT.var("norberix.backups.pit", "archiving-properties-path");

    public Object invoke() {
        Object dse = BASE_DSE_DIR.invoke();
        // A String is the install directory; any other non-nil value is taken as a package install
        // with a fixed path.
        if (dse instanceof String) return new File((String) dse, "bin/dse-env.sh").getPath();
        if (dse != null) return "/etc/dse/dse-env.sh";
        // Without DSE, cassandra-env.sh sits beside the archiving properties file.
        return new File(new File((String) PROPERTIES_PATH.invoke()).getParentFile(), "cassandra-env.sh").getPath();
    }
}
