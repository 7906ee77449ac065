/*
 * Drains stderr on an async task while stdout is parsed on the calling thread, then waits for the
 * exit and merges both results.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;

// Reads the sstableloader process's output (handle-input-stream) and errors (handle-err-stream, aside) until it ends:
// the merged status with its :exit_code.
public final class restore$fetch_sstable_proc_results extends AFunction {
    static final Var HANDLE_INPUT = RT.var("norberix.backups.restore", "handle-input-stream"), HANDLE_ERR = RT.var("norberix.backups.restore", "handle-err-stream"),
        PARSER = RT.var("norberix.backups.restore", "bulkload-input-parser"), MERGE = RT.var("norberix.backups.restore", "merge-load-status");

    public Object invoke(Object reqId, Object proc) {
        Process p = (Process) proc;
        // Reading stderr concurrently keeps the child from stalling on a full error pipe while
        // stdout is still being read.
        CompletableFuture<Object> err = CompletableFuture.supplyAsync(() -> HANDLE_ERR.invoke(reader(p.getErrorStream())));
        Object out = HANDLE_INPUT.invoke(reqId, reader(p.getInputStream()), PARSER.getRawRoot());
        try {
            int exit = p.waitFor();
            // err.get() waits for the stderr handler; the exit code is widened to long, as Clojure
            // numbers are.
            return RT.assoc(MERGE.invoke(out, err.get()), RT.keyword(null, "exit_code"), (long) exit);
        } catch (Exception e) {
            // On interruption or a failed stderr handler, the process is killed before the
            // exception propagates.
            p.destroy();
            throw Util.sneakyThrow(e);
        }
    }

    static BufferedReader reader(InputStream in) { return new BufferedReader(new InputStreamReader(in)); }
}
