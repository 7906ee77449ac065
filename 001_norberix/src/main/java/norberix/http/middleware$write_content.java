package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Serialises data as block YAML when the content type says yaml, else as JSON.
public final class middleware$write_content extends AFunction {
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object contentType, Object body) {
        if (contentType == null || !contentType.toString().contains("yaml")) return ((IFn) WRITE_STR.getRawRoot()).invoke(body);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(java(body));
    }

    static Object java(Object o) {
        if (o instanceof Map) {
            Map<Object, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(java(e.getKey()), java(e.getValue()));
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) o) l.add(java(x));
            return l;
        }
        return o instanceof Keyword ? ((Keyword) o).sym.toString() : o;
    }
}
