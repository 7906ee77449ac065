/*
 * Chooses how a response body is serialised from its content type. Any type whose text contains
 * "yaml" gets SnakeYAML output in block style. Everything else, including a null type, goes to
 * clojure.data.json's write-str.
 */
package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import norberix.util.cassandra_util$write_yaml_conf;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Serialises data as block YAML when the content type says yaml, else as JSON.
public final class middleware$write_content extends AFunction {
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object contentType, Object body) {
        if (contentType == null || !contentType.toString().contains("yaml")) return ((IFn) WRITE_STR.getRawRoot()).invoke(body);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Dumps the result of passing the body through cassandra_util$write_yaml_conf.java, not
        // the body itself.
        return new Yaml(options).dump(cassandra_util$write_yaml_conf.java(body));
    }
}
