/*
 * Checks the node's jna.loaded system property; a missing property, or any text other than "true",
 * gives false.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node's JVM loaded JNA.
public final class nodedetails$jna_QMARK_ extends AFunction {
    static final Var SYSTEM_PROPERTIES = RT.var("norberix.jmx.properties", "system-properties");

    public Object invoke() { return "true".equals(RT.get(SYSTEM_PROPERTIES.invoke(), "jna.loaded")); }
}
