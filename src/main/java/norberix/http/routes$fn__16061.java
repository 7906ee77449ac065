package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /snapshots/pit/last-timestamp: the time of the last commitlog archived at the destinations given, else at the point-in-time destinations.
public final class routes$fn__16061 extends AFunction {
    static final Var GET_LAST_CLOG_TIMESTAMP = RT.var("norberix.backups.coordinator", "get-last-clog-timestamp");

    /**
     * Without a destinations or destination param this falls back to the point-in-time
     * destinations. An unknown name gives 404 before any lookup.
     */
    public Object invoke(Object request) { return routes$helpers.ok(GET_LAST_CLOG_TIMESTAMP.invoke(routes$helpers.destinations(routes$helpers.params(request)))); }
}
