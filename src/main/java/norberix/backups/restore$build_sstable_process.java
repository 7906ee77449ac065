/*
 * Turns cmd into a ProcessBuilder argument list, adds the configured heap to the child's
 * environment when is-valid-max-heap-size accepts it, and starts the process without waiting for
 * it.
 */
package norberix.backups;

import clojure.lang.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

// Starts the sstableloader command cmd (a list of strings), its heap MAX_HEAP_SIZE set to conf sstableloader_max_heap_size when valid.
public final class restore$build_sstable_process extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.backups.restore");
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), VALID = RT.var("norberix.backups.restore", "is-valid-max-heap-size");

    public Object invoke(Object cmd) {
        List<String> args = new ArrayList<>();
        for (ISeq s = RT.seq(cmd); s != null; s = s.next()) args.add(String.valueOf(s.first()));
        ProcessBuilder pb = new ProcessBuilder(args);
        Object heap = GET_CONFIG_MAP.invoke(RT.keyword(null, "sstableloader_max_heap_size"));
        // When the check fails, a nil setting passes silently and any other value is only logged;
        // either way MAX_HEAP_SIZE is left as this JVM's environment has it.
        if (RT.booleanCast(VALID.invoke(heap))) pb.environment().put("MAX_HEAP_SIZE", heap.toString());
        else if (heap != null) LOG.warn("Ignoring invalid sstableloader_max_heap_size " + heap);
        try {
            return pb.start();
        } catch (IOException e) {
            // An IOException from start, such as a missing executable, is rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
    }
}
