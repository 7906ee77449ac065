package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /insert-system-key: installs the DSE system key given as the body or the system-key param (util.cassandra-util/insert-system-key).
public final class routes$fn__16054 extends AFunction {
    static final Var INSERT_SYSTEM_KEY = RT.var("norberix.util.cassandra-util", "insert-system-key");

    public Object invoke(Object request) {
        Object body = RT.get(request, routes$helpers.BODY);
        // A string body wins. Otherwise the system-key param is required, and an absent or ""
        // value gives 400.
        return routes$helpers.ok(INSERT_SYSTEM_KEY.invoke(body instanceof String ? body : routes$helpers.required(routes$helpers.params(request), "system-key")));
    }
}
