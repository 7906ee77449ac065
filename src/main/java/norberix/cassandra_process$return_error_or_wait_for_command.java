package norberix;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Runs command (a vector of strings, opts a map of environment variables added); an error with its output when it fails, else waits with operation-to-await.
public final class cassandra_process$return_error_or_wait_for_command extends AFunction {
    public Object invoke(Object command, Object opts, Object reqId, Object timeout, Object jmxOpts, Object operationToAwait) {
        run(command, opts);
        // Reached only when the command exited zero, because run throws otherwise and the await is
        // skipped.
        return ((IFn) operationToAwait).invoke(reqId, jmxOpts, timeout);
    }

    // Runs a command to its end (output through a file, so daemons it leaves do not hold it); returns its output, throws when it exits non-zero.
    static String run(Object command, Object env) {
        List<String> args = new ArrayList<>();
        for (Object a : (Iterable<?>) command) args.add(String.valueOf(a));
        // Checked exceptions, IO and interruption included, are rethrown unwrapped through
        // sneakyThrow.
        try {
            File out = File.createTempFile("norberix-cmd", ".out");
            try {
                // stderr is merged into the output, and stdin reads /dev/null, so a command asking
                // for input gets end of input instead of blocking.
                ProcessBuilder pb = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(out).redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
                if (env != null) for (Map.Entry<?, ?> e : ((Map<?, ?>) env).entrySet()) pb.environment().put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                // waitFor has no time limit; the timeout argument applies only to the await step.
                int exit = pb.start().waitFor();
                String output = Files.readString(out.toPath()).trim();
                // The ExceptionInfo carries :exit and the trimmed :output for callers that inspect
                // it.
                if (exit != 0) throw new ExceptionInfo("Command " + String.join(" ", args) + " failed (exit " + exit + "): " + output,
                    RT.map(RT.keyword(null, "exit"), (long) exit, RT.keyword(null, "output"), output));
                return output;
            } finally { out.delete(); }
        } catch (Exception e) { throw Util.sneakyThrow(e); }
    }
}
