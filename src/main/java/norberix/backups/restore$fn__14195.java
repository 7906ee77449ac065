package norberix.backups;

import clojure.lang.AFunction;
import java.util.regex.Pattern;

// Total progress of sstableloader 2.1+: "total: 100% 0  MB/s(avg: 0 MB/s)" (2.1), "total: 96% 3.873KiB/s (avg: 894.540B/s)" (4.0+).
public final class restore$fn__14195 extends AFunction {
    /**
     * rate and avg keep their units. The space before the unit and the "i" are optional, which
     * covers both formats.
     */
    static final Pattern TOTAL = Pattern.compile("total:\\s*(?<percent>\\d+)%\\s*(?<rate>[\\d.]+\\s*[KMGT]?i?B/s)\\s*\\(avg:\\s*(?<avg>[\\d.]+\\s*[KMGT]?i?B/s)\\)");

    public Object invoke() { return TOTAL; }
}
