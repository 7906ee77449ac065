/*
 * Turns meminfo text into a map by asking parse-meminfo-line for a pair from each line. The
 * no-argument form reads the file and passes its text on.
 */
package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// The entries of a /proc/meminfo text as {:MemTotal 16318652 :SwapTotal 0 ...} (kB); with no argument, this machine's ({} without /proc/meminfo).
public final class rules$get_meminfo extends AFunction {
    static final Var PARSE_MEMINFO_LINE = RT.var("norberix.bestpractice.rules", "parse-meminfo-line");

    public Object invoke(Object meminfo) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        // \R splits on any line break. A null argument becomes the string "null", which has no
        // colon, so the result is an empty map.
        for (String line : String.valueOf(meminfo).split("\\R")) {
            Object kv = PARSE_MEMINFO_LINE.invoke(line);
            // Lines that yield nil are skipped, and a key seen twice keeps its last value.
            if (kv != null) m = m.assoc(RT.first(kv), RT.second(kv));
        }
        return m;
    }

    public Object invoke() {
        Path p = Path.of("/proc/meminfo");
        try {
            // An unreadable file gives an empty map, which check-swap-space treats as a skip. An
            // IOException while reading is rethrown unchecked.
            return Files.isReadable(p) ? invoke(Files.readString(p)) : PersistentArrayMap.EMPTY;
        } catch (IOException e) { throw Util.sneakyThrow(e); }
    }
}
