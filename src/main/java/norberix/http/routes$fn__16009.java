package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /cassandra/clean: wipes the node's data-dirs, commitlog-dir and saved-caches-dir given (cassandra-process/clean).
public final class routes$fn__16009 extends AFunction {
    static final Var CLEAN = RT.var("norberix.cassandra-process", "clean");

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request);
        // data-dirs must be present. The whole params map, with the other dirs, goes to clean.
        routes$helpers.required(p, "data-dirs");
        return routes$helpers.ok(CLEAN.invoke(p));
    }
}
