package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The names of cassandra.yaml's private settings (agent conf private-conf-props).
public final class cassandra_util$private_cassandra_yaml_props extends AFunction {
    /**
     * Looked up under :cassandra.yaml, else under the string "cassandra.yaml".
     */
    public Object invoke() { return cassandra_util$read_yaml_conf.privateProps(RT.keyword(null, "cassandra.yaml")); }
}
