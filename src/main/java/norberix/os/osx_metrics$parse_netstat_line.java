/*
 * Accepts only lines of ten or more fields whose third field starts with <Link#, and reads the six
 * counters from the seven fields before the end, in KEYS order.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// A `netstat -ib` <Link#n> line as [interface {:net-rx-packets .. :net-tx-bytes ..}]; nil for other lines (or counters shown as -).
public final class osx_metrics$parse_netstat_line extends AFunction {
    static final Keyword[] KEYS = { RT.keyword(null, "net-rx-packets"), RT.keyword(null, "net-rx-errors"), RT.keyword(null, "net-rx-bytes"),
            RT.keyword(null, "net-tx-packets"), RT.keyword(null, "net-tx-errors"), RT.keyword(null, "net-tx-bytes") };

    public Object invoke(Object line) {
        String[] w = osx_metrics$parse_network_interfaces.words(line);
        if (w.length < 10 || !w[2].startsWith("<Link#")) return null;
        Object stats = RT.map();
        try {
            // With 11 fields the counters are w[4] to w[9]; the last field is never read.
            for (int i = 0; i < KEYS.length; i++) stats = RT.assoc(stats, KEYS[i], Long.valueOf(w[w.length - 7 + i]));
        } catch (NumberFormatException e) { return null; }
        return RT.vector(w[0].replace("*", ""), stats);
    }
}
