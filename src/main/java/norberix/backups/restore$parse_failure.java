package norberix.backups;

import clojure.lang.*;
import java.util.regex.Pattern;

// The hosts line sstableloader prints under "Streaming to the following hosts failed:", e.g. [/127.0.0.1:7000, /10.0.0.2],
// as {:failed_hosts #{"127.0.0.1" ...}}; nil for other lines.
public final class restore$parse_failure extends AFunction {
    /**
     * Only a whole trimmed line in brackets whose first item starts with a slash matches.
     */
    static final Pattern HOSTS = Pattern.compile("\\[(/[^\\]]*)\\]");

    public Object invoke(Object line) {
        String l = String.valueOf(line).trim();
        if (!HOSTS.matcher(l).matches()) return null;
        IPersistentCollection hosts = PersistentHashSet.EMPTY;
        for (String h : l.substring(1, l.length() - 1).split(",\\s*")) hosts = hosts.cons(h.replaceFirst("^/", "").replaceFirst(":\\d+$", ""));
        return RT.map(RT.keyword(null, "failed_hosts"), hosts);
    }
}
