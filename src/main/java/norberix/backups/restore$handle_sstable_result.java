package norberix.backups;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

// The status of a finished sstableloader run when it loaded all (failed hosts only warned of with conf restore_on_transfer_failure),
// else an ex-info saying what failed: files skipped (but temporary ones), hosts streaming failed to, or the exit code and errors.
public final class restore$handle_sstable_result extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword EXIT_CODE = RT.keyword(null, "exit_code"), FAILED = RT.keyword(null, "failed_hosts"), SKIPPED = RT.keyword(null, "skipped_files");

    public Object invoke(Object reqId, Object reqStatus) {
        List<String> problems = new ArrayList<>();
        // A nil reason marks a temporary file (parse-skipped-files), which is not a problem.
        for (ISeq s = RT.seq(RT.get(reqStatus, SKIPPED)); s != null; s = s.next())
            if (((IMapEntry) s.first()).val() != null) problems.add("skipped " + ((IMapEntry) s.first()).key() + ": " + ((IMapEntry) s.first()).val());
        // Failed hosts are checked before the exit code. When any are listed, a nonzero exit code
        // adds no further problem.
        Object failed = RT.get(reqStatus, FAILED);
        // A nil exit code is not equiv to 0L, so a missing code counts as a failure.
        if (RT.seq(failed) != null) {
            // With restore_on_transfer_failure set, failed hosts are only logged and the status is
            // returned as a success.
            if (RT.booleanCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "restore_on_transfer_failure")))) LOG.warn("Restore " + reqId + ": streaming to " + failed + " failed");
            else problems.add("streaming to " + failed + " failed");
        } else if (!Util.equiv(0L, RT.get(reqStatus, EXIT_CODE)))
            problems.add("exit code " + RT.get(reqStatus, EXIT_CODE) + ": " + String.join(" / ", (List<String>) RT.get(reqStatus, RT.keyword(null, "errors"), PersistentVector.EMPTY)));
        if (problems.isEmpty()) return reqStatus;
        // The ex-info data is the whole status plus :req-id.
        throw new ExceptionInfo("sstableloader failed: " + String.join("; ", problems), (IPersistentMap) RT.assoc(reqStatus, RT.keyword(null, "req-id"), reqId));
    }
}
