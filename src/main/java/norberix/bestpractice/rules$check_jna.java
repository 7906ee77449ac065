package norberix.bestpractice;

import static norberix.bestpractice.rules$best_practice_rule.*;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Fails when the node's JVM has not loaded JNA (JNA sets its jna.loaded system property when it loads).
public final class rules$check_jna extends AFunction {
    static final Var SYSTEM_PROPERTIES = RT.var("norberix.jmx.properties", "system-properties");

    public Object invoke(Object params) {
        // A missing property gives nil and fails. Only the exact string "true" passes.
        Object loaded = RT.get(SYSTEM_PROPERTIES.invoke(), "jna.loaded");
        return result("true".equals(loaded), "JNA is not loaded in the node: Cassandra cannot lock its heap in memory or make native calls; put the JNA jar in its lib folder", "jna_loaded", loaded);
    }
}
