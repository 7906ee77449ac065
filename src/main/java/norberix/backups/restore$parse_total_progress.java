package norberix.backups;

import clojure.lang.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// {:percent :rate :avg_rate} (rates in MB/s) of the total part of a progress line (get-total-progress-matcher), nil when it is none.
public final class restore$parse_total_progress extends AFunction {
    static final Var MATCHER = RT.var("norberix.backups.restore", "get-total-progress-matcher"), FIX_RATE = RT.var("norberix.backups.restore", "fix-current-rate");

    public Object invoke(Object progressString) {
        Matcher m = ((Pattern) MATCHER.invoke()).matcher(String.valueOf(progressString));
        // The pattern from get-total-progress-matcher must name the groups percent, rate and avg.
        if (!m.find()) return null;
        // Percent must be a whole number. The rate strings are handed to fix-current-rate
        // unparsed.
        return RT.map(RT.keyword(null, "percent"), Long.valueOf(m.group("percent")), RT.keyword(null, "rate"), FIX_RATE.invoke(m.group("rate")),
            RT.keyword(null, "avg_rate"), FIX_RATE.invoke(m.group("avg")));
    }
}
