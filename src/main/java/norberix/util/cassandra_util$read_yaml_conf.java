/*
 * Reads a yaml conf. invoke calls the locator fn, parses the file with SnakeYAML and converts the
 * result to Clojure data. When asked, it then removes the private settings. The static helpers for
 * file text, key names, private settings and data conversion are called directly by the other
 * cassandra-util functions, so changing them affects reads and writes alike.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

// A yaml conf file (located by conf-location-fn) as keyword-keyed data, less the conf's private-conf-props of conf-key when private-props?; nil without a file.
public final class cassandra_util$read_yaml_conf extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword PRIVATE_CONF_PROPS = RT.keyword(null, "private-conf-props");

    public Object invoke(Object confLocationFn, Object confKey, Object privateProps) {
        Object location = ((IFn) confLocationFn).invoke();
        // A missing path or a folder returns nil before any parsing.
        if (location == null || !new File(location.toString()).isFile()) return null;
        // An empty yaml file loads as null, which clj passes through, so the result is nil.
        Object conf = clj(new Yaml().load(slurp(new File(location.toString()))));
        return RT.booleanCast(privateProps) ? withoutPrivate(conf, confKey) : conf;
    }

    static String slurp(File f) {
        // sneakyThrow rethrows the IOException unchecked, so callers see the original exception
        // without declaring it.
        try { return Files.readString(f.toPath()); } catch (IOException e) { throw Util.sneakyThrow(e); }
    }

    static void spit(Path p, String text) {
        // With no open options, Files.writeString creates the file or truncates it before writing.
        try { Files.writeString(p, text); } catch (IOException e) { throw Util.sneakyThrow(e); }
    }

    /**
     * Keywords and symbols give their bare name, so :dc gives "dc". Anything else gives its string
     * form.
     */
    static String name(Object k) { return k instanceof Named ? ((Named) k).getName() : String.valueOf(k); }

    // The names of the private settings of conf-key (e.g. :cassandra.yaml) in the agent conf.
    static PersistentHashSet privateProps(Object confKey) {
        // Looks up the entry by conf-key first, then by its name string, e.g. :cassandra.yaml and
        // then "cassandra.yaml".
        Object all = GET_CONFIG_MAP.invoke(PRIVATE_CONF_PROPS), props = RT.get(all, confKey, RT.get(all, name(confKey)));
        List<String> names = new ArrayList<>();
        // No entry gives an empty set. Each listed prop is reduced to its name, so keyword and
        // string entries compare alike.
        for (Object p : props == null ? List.of() : (Iterable<?>) props) names.add(name(p));
        return PersistentHashSet.create(names);
    }

    static Object withoutPrivate(Object conf, Object confKey) {
        // Names are turned back into keywords because the conf maps are keyword-keyed. dissoc of a
        // name the conf lacks leaves it unchanged.
        for (Object p : privateProps(confKey)) conf = RT.dissoc(conf, RT.keyword(null, (String) p));
        return conf;
    }

    static Object clj(Object o) {
        if (o instanceof Map) {
            IPersistentMap m = PersistentHashMap.EMPTY;
            // Only string keys become keywords, and other keys are converted recursively. For
            // example, {"port": 7000} becomes {:port 7000}.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m = m.assoc(e.getKey() instanceof String ? RT.keyword(null, (String) e.getKey()) : clj(e.getKey()), clj(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            IPersistentCollection v = PersistentVector.EMPTY;
            // cons on a vector appends, so the list order is kept.
            for (Object x : (List<?>) o) v = v.cons(clj(x));
            return v;
        }
        // Integers widen to Long to match Clojure's integer type. Other scalars pass through
        // unchanged.
        return o instanceof Integer ? (Object) ((Integer) o).longValue() : o;
    }
}
