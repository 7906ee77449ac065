/*
 * Writes dse.yaml through write-yaml-conf, located by get-dse-yaml, using the :dse.yaml
 * private-settings key.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Writes conf as dse.yaml, keeping its private settings unless overwrite?.
public final class cassandra_util$write_dse_conf extends AFunction {
    static final Var WRITE_YAML_CONF = RT.var("norberix.util.cassandra-util", "write-yaml-conf"), GET_DSE_YAML = RT.var("norberix.util.cassandra-util", "get-dse-yaml");
    static final Keyword DSE_YAML = RT.keyword(null, "dse.yaml");

    /**
     * get-dse-yaml gives nil when no dse.yaml exists, so write-yaml-conf throws instead of
     * creating one.
     */
    public Object invoke(Object conf, Object overwrite) { return WRITE_YAML_CONF.invoke(GET_DSE_YAML, DSE_YAML, conf, overwrite); }
}
