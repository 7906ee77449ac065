package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Macro: expands to the agent version: the build's norberix.version property, the jar's Implementation-Version, or `version`.
public final class conf$get_version extends AFunction {
    static final Var VERSION = RT.var("norberix.conf", "version");

    public Object invoke(Object form, Object env) {
        // A macro receives &form and &env first; the system property wins over the jar manifest
        // value.
        String v = System.getProperty("norberix.version", getClass().getPackage().getImplementationVersion());
        // When neither is set and version is unbound, the expansion is nil.
        return v != null ? v : VERSION.isBound() ? VERSION.getRawRoot() : null;
    }
}
