package norberix.bestpractice;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A /proc/meminfo line "SwapTotal:  1024 kB" as [:SwapTotal 1024] (the number as written, kB for sizes); nil for other lines.
public final class rules$parse_meminfo_line extends AFunction {
    /**
     * Whole line only: optional spaces, key, colon, digits, optional " kB". "HugePages_Total:   0"
     * gives [:HugePages_Total 0].
     */
    static final Pattern LINE = Pattern.compile("\\s*([^:\\s]+):\\s*(\\d+)(\\s+kB)?\\s*");

    public Object invoke(Object line) {
        Matcher m = LINE.matcher(String.valueOf(line));
        // Long.valueOf throws NumberFormatException when the digits exceed Long.MAX_VALUE.
        return m.matches() ? RT.vector(RT.keyword(null, m.group(1)), Long.valueOf(m.group(2))) : null;
    }
}
