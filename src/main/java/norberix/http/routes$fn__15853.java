package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// POST /ops/install: installs packages (installation.install/run-installation with the request's options) in the background.
public final class routes$fn__15853 extends AFunction {
    static final Var RUN_INSTALLATION = RT.var("norberix.installation.install", "run-installation");

    /**
     * Passes the Var itself, so a redefined run-installation is used at call time.
     */
    public Object invoke(Object request) { return routes$helpers.async(routes$helpers.params(request), "install", RUN_INSTALLATION); }
}
