package norberix;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// True when the node runs on Oracle's Java (a "Java HotSpot" VM, not an OpenJDK build).
public final class nodedetails$oracle_java_QMARK_ extends AFunction {
    static final Var VM_NAME = RT.var("norberix.jmx.properties", "vm-name");

    /**
     * String.valueOf turns a nil vm-name into "null", which gives false instead of throwing.
     */
    public Object invoke() { return String.valueOf(VM_NAME.invoke()).startsWith("Java HotSpot"); }
}
