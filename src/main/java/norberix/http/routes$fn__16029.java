package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// PUT /agent-conf: merges the body into the agent's conf as a conf pushed by opscenterd (conf/handle-new-conf), then runs the
// load-config-callbacks (in the order added) with the old and new conf; answers the new conf.
public final class routes$fn__16029 extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), HANDLE_NEW_CONF = RT.var("norberix.conf", "handle-new-conf"),
        CALLBACKS = RT.var("norberix.http.routes", "load-config-callbacks"), REVERSE = RT.var("clojure.core", "reverse");

    public Object invoke(Object request) {
        Object body = RT.get(request, routes$helpers.BODY);
        if (!(body instanceof java.util.Map)) throw routes$helpers.fail(400, "The body must be a map of conf settings");
        // The old conf is read before the new one is handled, so callbacks get both.
        Object old = GET_CONFIG_MAP.invoke(), updated = HANDLE_NEW_CONF.invoke(body);
        // Callbacks run in reverse of the stored list's order.
        for (ISeq s = RT.seq(REVERSE.invoke(((IDeref) CALLBACKS.getRawRoot()).deref())); s != null; s = s.next()) {
            try {
                ((IFn) s.first()).invoke(old, updated);
            } catch (Exception e) {
                // A failing callback is logged and the rest still run. The answer is the new conf
                // either way.
                routes$helpers.LOG.error("Conf load callback failed", e);
            }
        }
        return routes$helpers.ok(updated);
    }
}
