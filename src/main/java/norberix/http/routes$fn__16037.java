package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

// GET /alive: answers that the agent is up, and whether it has finished starting (have-initialized?).
public final class routes$fn__16037 extends AFunction {
    static final Var HAVE_INITIALIZED = RT.var("norberix.http.routes", "have-initialized?");

    public Object invoke(Object request) {
        // alive is always true. initialized is have-initialized? dereferenced and cast, so nil
        // gives false.
        return routes$helpers.ok(RT.map(RT.keyword(null, "alive"), true, RT.keyword(null, "initialized"), RT.booleanCast(((IDeref) HAVE_INITIALIZED.getRawRoot()).deref())));
    }
}
