package norberix.backups;

import clojure.lang.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Collectors;

// Removes from the env file (dse-env-file) the line write-jvm-opts adds for opts, or for an option prefix (ending in =) every
// JVM_OPTS line holding it; returns how many.
public final class pit$delete_jvm_opts extends AFunction {
    static final Var ENV_FILE = RT.var("norberix.backups.pit", "dse-env-file");

    public Object invoke(Object opts) {
        Path env = Paths.get((String) ENV_FILE.invoke());
        // With nil opts or no env file, nothing is removed and the result is 0.
        if (opts == null || !Files.exists(env)) return 0L;
        try {
            // && binds tighter than ||: a prefix such as "-Dx=" removes every JVM_OPTS= line
            // containing it, besides the exact line.
            List<String> lines = Files.readAllLines(env), kept = lines.stream()
                .filter(l -> !(l.equals(pit$write_jvm_opts.line(opts)) || opts.toString().endsWith("=") && l.startsWith("JVM_OPTS=") && l.contains(opts.toString())))
                .collect(Collectors.toList());
            // The file is rewritten only when a line was removed, so otherwise it is left as it
            // is.
            if (kept.size() < lines.size()) Files.write(env, kept);
            return (long) (lines.size() - kept.size());
        } catch (java.io.IOException e) { throw Util.sneakyThrow(e); }
    }
}
