package norberix.backups;

import clojure.lang.AFunction;
import java.util.regex.Pattern;

// Total progress of sstableloader before 2.1: [total: 50% - 2MB/s (avg: 1MB/s)].
public final class restore$fn__14197 extends AFunction {
    /**
     * Unlike 2.1+, the whole total is bracketed and a dash comes before the rate.
     */
    static final Pattern TOTAL = Pattern.compile("\\[total:\\s*(?<percent>\\d+)%\\s*-\\s*(?<rate>[\\d.]+\\s*[KMGT]?i?B/s)\\s*\\(avg:\\s*(?<avg>[\\d.]+\\s*[KMGT]?i?B/s)\\)\\]");

    public Object invoke() { return TOTAL; }
}
