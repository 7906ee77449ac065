package norberix.backups;

import clojure.lang.*;
import org.apache.log4j.Logger;

// Runs the sstableloader command to its end (build-sstable-process, fetch-sstable-proc-results) and returns its status. A first run whose
// streaming to some hosts failed (often passing) is run once more, with its error as prev-error.
public final class restore$exec_sstable_command extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var BUILD = RT.var("norberix.backups.restore", "build-sstable-process"), FETCH = RT.var("norberix.backups.restore", "fetch-sstable-proc-results"),
        EXEC = RT.var("norberix.backups.restore", "exec-sstable-command");
    static final Keyword FAILED = RT.keyword(null, "failed_hosts");

    public Object invoke(Object cmd, Object reqId, Object prevError) {
        Object result = FETCH.invoke(reqId, BUILD.invoke(cmd));
        // A retry returns its result as it is, with the first error attached, so there are at most
        // two runs.
        if (prevError != null) return RT.assoc(result, RT.keyword(null, "prev_error"), prevError);
        // Only failed_hosts decides on a retry. exit_code is not looked at here.
        if (RT.seq(RT.get(result, FAILED)) == null) return result;
        String error = "streaming to " + RT.get(result, FAILED) + " failed";
        LOG.warn("Restore " + reqId + ": " + error + ", running sstableloader again");
        // The retry goes through the var, so a rebound exec-sstable-command is the one called.
        return EXEC.invoke(cmd, reqId, error);
    }
}
