package norberix;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.util.ArrayList;
import java.util.List;

// Deletes (with find) everything under dir whose name matches one of the wildcard name-patterns; returns dir, nil when it is not a folder.
public final class cassandra_process$clean_with_patterns extends RestFn {
    /**
     * dir is required, and the name patterns arrive as the rest arguments.
     */
    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object dir, Object namePatterns) {
        // Nothing runs when dir is absent or not a folder, or when no pattern is given.
        if (dir == null || !new java.io.File(dir.toString()).isDirectory() || RT.seq(namePatterns) == null) return null;
        // -mindepth 1 keeps dir itself. Example: "*Cache*" gives find dir -mindepth 1 ( -name
        // *Cache* ) -delete, and no shell expands the arguments.
        List<Object> command = new ArrayList<>(List.of("find", dir.toString(), "-mindepth", "1", "("));
        for (ISeq s = RT.seq(namePatterns); s != null; s = s.next()) {
            if (s != RT.seq(namePatterns)) command.add("-o");
            command.addAll(List.of("-name", s.first()));
        }
        command.addAll(List.of(")", "-delete"));
        cassandra_process$return_error_or_wait_for_command.run(command, null);
        return dir;
    }
}
