package norberix.backups;

import clojure.lang.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// {:host :files_done :files_total :percent} of a node part of a progress line (get-node-progress-matcher), nil when it is none.
public final class restore$parse_node_progress extends AFunction {
    static final Var MATCHER = RT.var("norberix.backups.restore", "get-node-progress-matcher");

    public Object invoke(Object progressString) {
        // The pattern comes from get-node-progress-matcher on each call and must name the groups
        // host, done, total and percent.
        Matcher m = ((Pattern) MATCHER.invoke()).matcher(String.valueOf(progressString));
        // This uses find rather than matches, so text may surround the node part.
        if (!m.find()) return null;
        // Long.valueOf throws on a number beyond long range.
        return RT.map(RT.keyword(null, "host"), m.group("host"), RT.keyword(null, "files_done"), Long.valueOf(m.group("done")),
            RT.keyword(null, "files_total"), Long.valueOf(m.group("total")), RT.keyword(null, "percent"), Long.valueOf(m.group("percent")));
    }
}
