package norberix.backups;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A transfer rate as sstableloader prints it ("0  MB/s", "42.226KiB/s", "892.235B/s") in MB/s (MiB), as a double; 0.0 when unreadable.
public final class restore$fix_current_rate extends AFunction {
    static final Pattern RATE = Pattern.compile("([\\d.]+)\\s*([KMGT]?)i?B/s");

    public Object invoke(Object rate) {
        Matcher m = RATE.matcher(String.valueOf(rate));
        if (!m.find()) return 0.0;
        double v = Double.parseDouble(m.group(1));
        // The exponent is the unit's index in " KMGT" less 2. For example, 42.226 KiB/s × 1024^-1
        // ≈ 0.0412, M × 1, G × 1024, and 892.235 B/s × 1024^-2 ≈ 0.00085.
        return Double.isFinite(v) ? v * Math.pow(1024, " KMGT".indexOf(m.group(2)) - 2) : 0.0;
    }
}
