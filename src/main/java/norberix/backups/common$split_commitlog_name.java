package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Splits a backed-up commitlog name (see build-commitlog-name, maybe with a compression extension) into [ctime fname]; nil if it is none.
public final class common$split_commitlog_name extends AFunction {
    /**
     * Must match the whole name. "1700000000-CommitLog-7-123.log.gz" gives [1700000000
     * "CommitLog-7-123.log"], dropping the extension.
     */
    static final Pattern NAME = Pattern.compile("(\\d+)-(CommitLog-\\d+-\\d+\\.log)(?:\\.\\w+)?");

    public Object invoke(Object fname) {
        Matcher m = NAME.matcher(String.valueOf(fname));
        return m.matches() ? RT.vector(Long.valueOf(m.group(1)), m.group(2)) : null;
    }
}
