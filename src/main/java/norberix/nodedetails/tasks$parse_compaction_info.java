/*
 * Fallback parser that get-compaction-status uses when only summary strings are available; it
 * turns one line into the same one-entry map that format-compaction builds.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A CompactionSummary line, "Major compaction(<id>, 734501 / 242781427 bytes)@<table id>(ks, t)", as format-compaction gives it; nil when unparsable.
public final class tasks$parse_compaction_info extends AFunction {
    static final Var FORMAT_COMPACTION = RT.var("norberix.nodedetails.tasks", "format-compaction");
    /**
     * Groups are task type, bytes done, bytes total, keyspace and table. For the sample line they
     * are "Major compaction", 734501, 242781427, "ks" and "t", giving a progress of about 0.003.
     */
    static final Pattern INFO = Pattern.compile("(.+?)\\(.*?(\\d+) ?/ ?(\\d+)[^)]*\\)[^(]*\\(([^,]+), ([^)]+)\\)");

    public Object invoke(Object infoString) {
        // trim matters because matches() needs the whole string, so a trailing newline would
        // otherwise fail the match and yield nil.
        Matcher m = INFO.matcher(infoString.toString().trim());
        return m.matches() ? FORMAT_COMPACTION.invoke(m.group(1), m.group(2), m.group(3), m.group(4), m.group(5)) : null;
    }
}
