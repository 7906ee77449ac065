/*
 * Reads dse.yaml through read-yaml-conf, with the get-dse-yaml var as the locator. It gives nil
 * when that var finds no file.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// dse.yaml as data, less the private settings when private-props?.
public final class cassandra_util$get_dse_conf extends AFunction {
    static final Var READ_YAML_CONF = RT.var("norberix.util.cassandra-util", "read-yaml-conf"), GET_DSE_YAML = RT.var("norberix.util.cassandra-util", "get-dse-yaml");
    static final Keyword DSE_YAML = RT.keyword(null, "dse.yaml");

    /**
     * The :dse.yaml key selects which private-conf-props entry is removed.
     */
    public Object invoke(Object privateProps) { return READ_YAML_CONF.invoke(GET_DSE_YAML, DSE_YAML, privateProps); }
}
