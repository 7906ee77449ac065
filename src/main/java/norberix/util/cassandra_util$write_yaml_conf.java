/*
 * Merges a Clojure conf into a yaml file. It loads the file's current map, converts conf to Java
 * data, orders keys by the old file, and layers in the given values. It then restores or removes
 * private keys, dumps in block style and writes. The return value goes through read-yaml-conf's
 * clj and withoutPrivate, so it has the shape a later read would give.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Writes conf as the yaml file (in the file's key order); unless overwrite?, the file's private settings of conf-key are kept. Returns the conf written, less those.
public final class cassandra_util$write_yaml_conf extends AFunction {
    public Object invoke(Object confLocationFn, Object confKey, Object conf, Object overwrite) {
        Object location = ((IFn) confLocationFn).invoke();
        if (location == null) throw new IllegalStateException("No " + cassandra_util$read_yaml_conf.name(confKey) + " file found to write");
        Path path = Path.of(location.toString());
        // A missing file, or one that does not load to a map, is treated as an empty map.
        Object loaded = Files.isRegularFile(path) ? new Yaml().load(cassandra_util$read_yaml_conf.slurp(path.toFile())) : null;
        Map<?, ?> old = loaded instanceof Map ? (Map<?, ?>) loaded : Map.of();
        Map<?, ?> given = (Map<?, ?>) java(conf);
        // priv holds name strings, as do the old keys from SnakeYAML and the given keys after
        // java. So the contains checks compare names.
        Set<?> priv = cassandra_util$read_yaml_conf.privateProps(confKey);
        boolean keep = !RT.booleanCast(overwrite);
        Map<Object, Object> out = new LinkedHashMap<>();
        // Null placeholders fix the key order. Old keys that are given, or kept as private, come
        // first in file order, and the remaining old keys are dropped.
        for (Object k : old.keySet()) if (given.containsKey(k) || keep && priv.contains(k)) out.put(k, null);
        // putAll fills the placeholders and appends new keys after them. For example, old a, b, c
        // with conf {c, d} and no private keys gives c, d.
        out.putAll(given);
        // When keeping, each private key takes its file value, or is removed if the file lacked
        // it. So a private value in conf never reaches the file.
        if (keep) for (Object p : priv) if (old.containsKey(p)) out.put(p, old.get(p)); else out.remove(p);
        DumperOptions options = new DumperOptions();
        // Block style writes nested maps and lists as indented lines instead of inline braces and
        // brackets.
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        cassandra_util$read_yaml_conf.spit(path, new Yaml(options).dump(out));
        // The written map is converted back and stripped of private keys, whether or not they were
        // kept.
        return cassandra_util$read_yaml_conf.withoutPrivate(cassandra_util$read_yaml_conf.clj(out), confKey);
    }

    // Clojure data to plain Java for SnakeYAML: keyword keys and values as their names.
    public static Object java(Object o) {
        if (o instanceof Map) {
            Map<Object, Object> m = new LinkedHashMap<>();
            // Keys and values are both converted, so a keyword key :dc becomes "dc".
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(java(e.getKey()), java(e.getValue()));
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            // Any non-map Collection, sets included, becomes a List, so a set is dumped as a yaml
            // sequence.
            for (Object x : (Collection<?>) o) l.add(java(x));
            return l;
        }
        // Only keywords are renamed; symbols and other values pass through unchanged.
        return o instanceof Keyword ? ((Keyword) o).getName() : o;
    }
}
