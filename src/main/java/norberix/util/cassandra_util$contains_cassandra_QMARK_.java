package norberix.util;

import clojure.lang.AFunction;

// True when the folder holds a Cassandra install (its bin/cassandra).
public final class cassandra_util$contains_cassandra_QMARK_ extends AFunction {
    /**
     * nil gives false; a relative path resolves against the working directory.
     */
    public Object invoke(Object fullPath) { return fullPath != null && new java.io.File(fullPath.toString(), "bin/cassandra").isFile(); }
}
