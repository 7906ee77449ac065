/*
 * Compares with ==, which works because keywords are interned: only the :package keyword from
 * get-base-cassandra-dir gives true, and anything else, nil included, gives false.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// True when Cassandra was installed from a package.
public final class cassandra_util$cassandra_is_package_QMARK_ extends AFunction {
    static final Var GET_BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "get-base-cassandra-dir");

    public Object invoke() { return GET_BASE_CASSANDRA_DIR.invoke() == RT.keyword(null, "package"); }
}
