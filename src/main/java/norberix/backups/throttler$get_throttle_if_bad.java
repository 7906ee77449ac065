package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The rate to throttle at: the one given when it is a positive number (or numeric string), else the conf's unthrottled-default.
public final class throttler$get_throttle_if_bad extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object rate) {
        try {
            // Strings are parsed as doubles and truncated, so "2.9" gives 2 and "0.5" gives 0,
            // which falls back to the default. Nil parses as "null" and throws.
            long r = rate instanceof Number ? ((Number) rate).longValue() : (long) Double.parseDouble(String.valueOf(rate).trim());
            if (r > 0) return r;
        } catch (NumberFormatException e) { }
        // Defaults to 10000000000 when conf has no unthrottled-default.
        return GET_CONFIG_MAP.invoke(RT.keyword(null, "unthrottled-default"), 10000000000L);
    }
}
