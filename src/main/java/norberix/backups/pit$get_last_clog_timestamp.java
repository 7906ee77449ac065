package norberix.backups;

import clojure.lang.*;

// The creation time (unix seconds) of the newest of logs (commitlog names <ctime>-CommitLog-..., or maps with :ctime); nil when none.
public final class pit$get_last_clog_timestamp extends AFunction {
    static final Var SPLIT = RT.var("norberix.backups.common", "split-commitlog-name"), FIRST_BEFORE = RT.var("norberix.backups.pit", "first-before");

    public Object invoke(Object logs) {
        IPersistentCollection times = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(logs); s != null; s = s.next()) {
            // A String is parsed as a commitlog name; any other value gives its :ctime. Values
            // with no time are skipped.
            Object t = s.first() instanceof String ? RT.first(SPLIT.invoke(s.first())) : RT.get(s.first(), RT.keyword(null, "ctime"));
            if (t != null) times = times.cons(t);
        }
        // first-before at Long.MAX_VALUE is simply the largest time.
        return FIRST_BEFORE.invoke(Long.MAX_VALUE, times);
    }
}
