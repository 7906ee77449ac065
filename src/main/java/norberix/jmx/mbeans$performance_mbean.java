package norberix.jmx;

import clojure.lang.AFunction;

// Name of the DSE performance-object MBean called name.
public final class mbeans$performance_mbean extends AFunction {
    /**
     * The name goes in unquoted, and the space in "performance objects" is part of the type value.
     */
    public Object invoke(Object name) { return "com.datastax.bdp:type=performance objects,name=" + name; }
}
