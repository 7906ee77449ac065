package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /agent-conf/:conf-key: the value of one conf setting; 404 when the conf has no such setting.
public final class routes$fn__16034 extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object request) {
        // A missing conf-key param becomes the keyword :null.
        Object key = RT.keyword(null, String.valueOf(routes$helpers.p(routes$helpers.params(request), "conf-key")));
        // Presence is checked with contains, so a setting stored with a nil value answers 200, not
        // 404.
        if (!RT.booleanCast(RT.contains(GET_CONFIG_MAP.invoke(), key))) throw routes$helpers.fail(404, "No conf setting " + key);
        return routes$helpers.ok(GET_CONFIG_MAP.invoke(key));
    }
}
