/*
 * Returns the three load averages from the first line that holds an opening brace followed by
 * three numbers, or an empty map when no line does.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// `sysctl vm.loadavg` output ("vm.loadavg: { 1.52 1.68 1.71 }") as {:load-1 :load-5 :load-15}.
public final class osx_metrics$parse_load_avg extends AFunction {
    static final Pattern LOADS = Pattern.compile("\\{\\s*([\\d.,]+)\\s+([\\d.,]+)\\s+([\\d.,]+)");

    public Object invoke(Object lines) {
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            Matcher m = LOADS.matcher(String.valueOf(s.first()));
            if (m.find()) return RT.map(RT.keyword(null, "load-1"), num(m.group(1)), RT.keyword(null, "load-5"), num(m.group(2)), RT.keyword(null, "load-15"), num(m.group(3)));
        }
        return PersistentArrayMap.EMPTY;
    }

    /**
     * Commas become dots so a decimal comma, as in "1,52", parses as 1.52; Double.valueOf still
     * throws on other strings the pattern admits, such as "1.2.3".
     */
    static Double num(String s) { return Double.valueOf(s.replace(',', '.')); }
}
