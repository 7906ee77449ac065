/*
 * Runs each netstat line through parse-netstat-line and collects the non-nil [interface stats]
 * pairs into one map.
 */
package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// `netstat -ib` output as {interface {counter value}}.
public final class osx_metrics$parse_net_stats extends AFunction {
    static final Var PARSE_LINE = RT.var("norberix.os.osx-metrics", "parse-netstat-line");

    public Object invoke(Object lines) {
        Object stats = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            Object e = PARSE_LINE.invoke(s.first());
            // When an interface appears on several link lines, the later line's counters replace
            // the earlier ones.
            if (e != null) stats = RT.assoc(stats, RT.nth(e, 0), RT.nth(e, 1));
        }
        return stats;
    }
}
