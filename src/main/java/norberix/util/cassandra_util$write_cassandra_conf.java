/*
 * Writes cassandra.yaml by giving write-yaml-conf the cassandra-conf-location var as the locator
 * and :cassandra.yaml as the private-settings key.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Writes conf as cassandra.yaml, keeping its private settings unless overwrite?.
public final class cassandra_util$write_cassandra_conf extends AFunction {
    static final Var WRITE_YAML_CONF = RT.var("norberix.util.cassandra-util", "write-yaml-conf"), CASSANDRA_CONF_LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-conf-location");
    static final Keyword CASSANDRA_YAML = RT.keyword(null, "cassandra.yaml");

    /**
     * Returns write-yaml-conf's result: the written conf without its private settings.
     */
    public Object invoke(Object conf, Object overwrite) { return WRITE_YAML_CONF.invoke(CASSANDRA_CONF_LOCATION, CASSANDRA_YAML, conf, overwrite); }
}
