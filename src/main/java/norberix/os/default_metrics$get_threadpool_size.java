package norberix.os;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// One thread per long collector (each blocks for its sample period) plus one for the short ones.
public final class default_metrics$get_threadpool_size extends AFunction {
    static final Var LONG_COLLECTORS = RT.var("norberix.os.default-metrics", "long-collectors");

    /**
     * Three long collectors give a pool of 4; with none it is still 1.
     */
    public Object invoke() { return (long) RT.count(LONG_COLLECTORS.getRawRoot()) + 1; }
}
