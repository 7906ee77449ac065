package norberix.backups;

import clojure.lang.*;

// properties with archive_command running the agent's archive script on each finished segment (script %path %name).
public final class pit$set_archive_command extends AFunction {
    static final Var PATH = RT.var("norberix.backups.pit", "archive-command-path"), FILENAME = RT.var("norberix.backups.pit", "archive-command-filename");

    public Object invoke(Object properties) {
        // Cassandra fills %path and %name for each segment. The "/<filename> " this writes is what
        // enabled? looks for.
        return RT.assoc(properties, pit$archive_properties_normalized.KEYS[0], PATH.invoke() + "/" + FILENAME.getRawRoot() + " %path %name");
    }
}
