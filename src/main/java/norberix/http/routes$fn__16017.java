package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// GET /cassandra/check-system-log-location: whether the node's system log (the location param, else conf cassandra_log_location) exists and is readable.
public final class routes$fn__16017 extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object request) {
        Object given = routes$helpers.p(routes$helpers.params(request), "location");
        // With neither the param nor the conf value set, String.valueOf gives "null", and a file
        // by that name is checked.
        File log = new File(String.valueOf(given != null ? given : GET_CONFIG_MAP.invoke(RT.keyword(null, "cassandra_log_location"))));
        // isFile means a folder at that path reports exists false. readable is checked on its own.
        return routes$helpers.ok(RT.map(RT.keyword(null, "location"), log.getPath(), RT.keyword(null, "exists"), log.isFile(), RT.keyword(null, "readable"), log.canRead()));
    }
}
