/*
 * Reads cassandra.yaml by giving read-yaml-conf the cassandra-conf-location var itself, not its
 * value.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// cassandra.yaml as data, less the private settings when private-props?.
public final class cassandra_util$get_cassandra_conf extends AFunction {
    static final Var READ_YAML_CONF = RT.var("norberix.util.cassandra-util", "read-yaml-conf"), CASSANDRA_CONF_LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-conf-location");
    static final Keyword CASSANDRA_YAML = RT.keyword(null, "cassandra.yaml");

    /**
     * A Var is callable, so read-yaml-conf invokes it and gets the current path on each read.
     */
    public Object invoke(Object privateProps) { return READ_YAML_CONF.invoke(CASSANDRA_CONF_LOCATION, CASSANDRA_YAML, privateProps); }
}
