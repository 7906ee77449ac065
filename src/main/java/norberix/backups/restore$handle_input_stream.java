package norberix.backups;

import clojure.lang.*;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.log4j.Logger;

// Reads sstableloader's output to its end, merging the status parser gives each line (merge-load-status); returns that status.
// While a restore of req-id runs (STATUS), its status atom's :progress follows along.
public final class restore$handle_input_stream extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    /**
     * Only read here. ConcurrentHashMap, so lookups may run while other threads change it.
     */
    static final Map<Object, IAtom> STATUS = new ConcurrentHashMap<>();
    static final Var MERGE = RT.var("norberix.backups.restore", "merge-load-status"), ASSOC = RT.var("clojure.core", "assoc");
    static final Keyword PROGRESS = RT.keyword(null, "progress");

    public Object invoke(Object reqId, Object reader, Object parser) {
        Object status = PersistentArrayMap.EMPTY;
        try {
            for (String line; (line = ((BufferedReader) reader).readLine()) != null; ) {
                LOG.debug("sstableloader (" + reqId + "): " + line);
                Object parsed = ((IFn) parser).invoke(line);
                // Lines the parser gives nil for leave both status and progress unchanged.
                if (parsed == null) continue;
                status = MERGE.invoke(status, parsed);
                // Looked up per line, so an atom added after reading began still gets updates. A
                // nil req-id is checked because ConcurrentHashMap rejects null keys.
                IAtom running = reqId == null ? null : STATUS.get(reqId);
                // progress holds the merged status so far, not just this line's.
                if (running != null) running.swap((IFn) ASSOC.getRawRoot(), PROGRESS, status);
            }
        } catch (IOException e) {
            // A read failure ends reading but still returns the status merged so far.
            LOG.warn("Reading sstableloader output failed", e);
        }
        return status;
    }
}
