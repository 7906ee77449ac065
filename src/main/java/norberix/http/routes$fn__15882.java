package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;

// GET /request/:req-id/status: the status of a request run in the background (running, success with its result, or error with its message).
public final class routes$fn__15882 extends AFunction {
    public Object invoke(Object request) {
        Object id = routes$helpers.p(routes$helpers.params(request), "req-id"), status = routes$helpers.status(id);
        // A request id with no status is answered as 404 rather than as an empty 200.
        if (status == null) throw routes$helpers.fail(404, "Unknown request " + id);
        return routes$helpers.ok(status);
    }
}
