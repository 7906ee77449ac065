package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node runs DSE Hadoop (its TaskTracker answers).
public final class properties$hadoop_QMARK_ extends AFunction {
    static final Var TASKTRACKER_VERSION = RT.var("norberix.jmx.properties", "tasktracker-version");

    /**
     * Any non-nil TaskTracker version counts as true; its value is not checked.
     */
    public Object invoke() { return ((IFn) TASKTRACKER_VERSION.getRawRoot()).invoke() != null; }
}
