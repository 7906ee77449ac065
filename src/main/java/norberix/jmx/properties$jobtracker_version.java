package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Hadoop version of the JobTracker (DSE analytics), nil when the node runs none.
public final class properties$jobtracker_version extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), JOBTRACKER_INFO = RT.var("norberix.jmx.mbeans", "jobtracker-info");
    static final Keyword VERSION = RT.keyword(null, "Version");

    public Object invoke() {
        // Version is read from the jobtracker-info MBean and returned unchanged, nil included.
        return ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(JOBTRACKER_INFO.get(), VERSION);
    }
}
