package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// dse.yaml read as yaml data (all of it); nil without one.
public final class cassandra_util$get_dse_yaml_as_yaml extends AFunction {
    static final Var READ_YAML_CONF = RT.var("norberix.util.cassandra-util", "read-yaml-conf"), GET_DSE_YAML = RT.var("norberix.util.cassandra-util", "get-dse-yaml");
    static final Keyword DSE_YAML = RT.keyword(null, "dse.yaml");

    /**
     * false keeps every setting, the private ones included.
     */
    public Object invoke() { return READ_YAML_CONF.invoke(GET_DSE_YAML, DSE_YAML, false); }
}
