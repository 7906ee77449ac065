package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /load-stomp-conf: loads the opscenterd address stored in Cassandra into the conf (conf/load-stomp-from-cassandra); 404 when none is stored.
public final class routes$fn__16039 extends AFunction {
    static final Var LOAD_STOMP_FROM_CASSANDRA = RT.var("norberix.conf", "load-stomp-from-cassandra");

    public Object invoke(Object request) {
        Object stomp = LOAD_STOMP_FROM_CASSANDRA.invoke();
        // A null from load-stomp-from-cassandra becomes 404, so nothing stored is told apart from
        // a stored value.
        if (stomp == null) throw routes$helpers.fail(404, "No stomp settings stored in Cassandra");
        return routes$helpers.ok(stomp);
    }
}
