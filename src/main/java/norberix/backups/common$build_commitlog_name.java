package norberix.backups;

import clojure.lang.AFunction;

// Name of a backed-up commitlog: its creation time (unix seconds) before its file name, e.g. 1700000000-CommitLog-7-123.log.
public final class common$build_commitlog_name extends AFunction {
    /**
     * split-commitlog-name reverses this.
     */
    public Object invoke(Object ctime, Object fname) { return ctime + "-" + fname; }
}
