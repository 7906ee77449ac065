/*
 * Turns the drain status text read over JMX into a progress fraction for get-drain-status.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// "Drained <remaining>/<total> ColumnFamilies" to {"draining" progress} while tables remain to drain; else nil.
public final class tasks$format_drain_status extends AFunction {
    static final Pattern DRAINED = Pattern.compile("Drained (\\d+)/(\\d+) ColumnFamilies");

    public Object invoke(Object status) {
        // A nil status gives nil; find looks for the phrase anywhere in the text.
        Matcher m = status == null ? null : DRAINED.matcher(status.toString());
        if (m == null || !m.find()) return null;
        double remaining = Double.parseDouble(m.group(1)), total = Double.parseDouble(m.group(2));
        // "Drained 3/10 ColumnFamilies" gives (10 - 3) / 10 = 0.7; 0 remaining gives nil, so a
        // finished drain drops out of the task report, and a zero total never reaches the
        // division.
        return remaining > 0 && total > 0 ? RT.map("draining", (total - remaining) / total) : null;
    }
}
