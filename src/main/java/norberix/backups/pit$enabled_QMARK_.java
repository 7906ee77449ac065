package norberix.backups;

import clojure.lang.*;

// Whether point-in-time backups are on: the node's archive_command runs the agent's archive script.
public final class pit$enabled_QMARK_ extends AFunction {
    static final Var READ = RT.var("norberix.backups.pit", "read-properties"), FILENAME = RT.var("norberix.backups.pit", "archive-command-filename");

    public Object invoke() {
        Object command = RT.get(READ.invoke(), pit$archive_properties_normalized.KEYS[0]);
        // Matches "/<script> " as set-archive-command writes it. A command naming the file without
        // the leading slash or trailing space doesn't count.
        return command != null && command.toString().contains("/" + FILENAME.getRawRoot() + " ");
    }
}
