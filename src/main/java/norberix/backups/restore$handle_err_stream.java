/*
 * Logs each line at debug and offers it to parse-failure; lines it recognises are merged into the
 * status map by merge-load-status, and other lines may be kept as error text. The errors vector is
 * added under :errors only after the stream ends.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.BufferedReader;
import java.io.IOException;
import org.apache.log4j.Logger;

// Reads sstableloader's error output to its end: {:errors [first lines, less stack frames and JVM notes] :failed_hosts #{...}} (parse-failure).
public final class restore$handle_err_stream extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var PARSE_FAILURE = RT.var("norberix.backups.restore", "parse-failure"), MERGE = RT.var("norberix.backups.restore", "merge-load-status");
    static final Keyword ERRORS = RT.keyword(null, "errors");

    public Object invoke(Object reader) {
        Object status = PersistentArrayMap.EMPTY;
        IPersistentCollection errors = PersistentVector.EMPTY;
        try {
            for (String line; (line = ((BufferedReader) reader).readLine()) != null; ) {
                LOG.debug("sstableloader: " + line);
                Object failure = PARSE_FAILURE.invoke(line);
                if (failure != null) status = MERGE.invoke(status, failure);
                else if (!line.isBlank() && !Character.isWhitespace(line.charAt(0)) && !line.startsWith("NOTE: Picked up") && errors.count() < 3) errors = errors.cons(line);
            }
        } catch (IOException e) {
            LOG.warn("Reading sstableloader errors failed", e);
        }
        return RT.assoc(status, ERRORS, errors);
    }
}
