package norberix.backups;

import clojure.lang.*;
import java.nio.file.*;

// Adds opts to the node's JVM options: appends JVM_OPTS="$JVM_OPTS opts" to the env file (dse-env-file) unless there; returns the file.
public final class pit$write_jvm_opts extends AFunction {
    static final Var ENV_FILE = RT.var("norberix.backups.pit", "dse-env-file");

    public Object invoke(Object opts) {
        // nil opts writes nothing and returns nil.
        if (opts == null) return null;
        Path env = Paths.get((String) ENV_FILE.invoke());
        String line = line(opts);
        try {
            String text = Files.exists(env) ? Files.readString(env) : "";
            // Matching the exact line keeps repeated calls from appending the option twice.
            if (!text.lines().anyMatch(line::equals)) {
                Files.createDirectories(env.toAbsolutePath().getParent());
                // A newline is added first when the file doesn't end with one, so the option gets
                // its own line.
                Files.writeString(env, text + (text.isEmpty() || text.endsWith("\n") ? "" : "\n") + line + "\n");
            }
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
        return env.toString();
    }

    static String line(Object opts) { return "JVM_OPTS=\"$JVM_OPTS " + opts + "\""; }
}
