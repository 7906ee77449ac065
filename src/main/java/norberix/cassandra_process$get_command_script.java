package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The agent's own script for a command: {:tarball path :package path}, the tarball's (beside the agent) when there, else the package's.
public final class cassandra_process$get_command_script extends AFunction {
    public Object invoke(Object scriptMap) {
        Object tarball = RT.get(scriptMap, RT.keyword(null, "tarball"));
        // The tarball path is used only when it names an existing file. Otherwise the package path
        // is returned, even when that is nil.
        return tarball != null && new java.io.File(tarball.toString()).isFile() ? tarball : RT.get(scriptMap, RT.keyword(null, "package"));
    }
}
