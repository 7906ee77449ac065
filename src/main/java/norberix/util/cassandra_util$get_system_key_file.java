package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The DSE system key file: system_key in dse.yaml's system_key_directory (default /etc/dse/conf).
public final class cassandra_util$get_system_key_file extends AFunction {
    static final Var GET_DSE_YAML_AS_YAML = RT.var("norberix.util.cassandra-util", "get-dse-yaml-as-yaml");

    public Object invoke() {
        // A missing dse.yaml or setting gives the default folder; the file is returned whether or
        // not it exists.
        return new java.io.File(String.valueOf(RT.get(GET_DSE_YAML_AS_YAML.invoke(), RT.keyword(null, "system_key_directory"), "/etc/dse/conf")), "system_key");
    }
}
