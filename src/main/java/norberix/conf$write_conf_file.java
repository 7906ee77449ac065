package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IPersistentMap;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.log4j.Logger;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Writes to address.yaml the conf items set there or differing from the defaults.
public final class conf$write_conf_file extends AFunction {
    static final Var CONFIG = RT.var("norberix.conf", "config"), DEFAULTS = RT.var("norberix.conf", "defaults"),
            CONFIG_FILE = RT.var("norberix.conf", "config-file"), ADDRESS_YAML_CONFIG = RT.var("norberix.conf", "address-yaml-config");
    /**
     * Sentinel telling an absent key from one mapped to nil; compared only by identity.
     */
    static final Object NONE = new Object();
    // Found from the node at start-up: written only when address.yaml set it.
    static final Object LOCAL_INTERFACE = RT.keyword(null, "local_interface");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    /**
     * Clojure data back to plain Java for SnakeYAML; maps go to TreeMaps, so the keys are written
     * sorted and the file order is stable.
     */
    static Object toJava(Object x) {
        if (x instanceof Map) {
            Map<Object, Object> m = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) m.put(toJava(e.getKey()), toJava(e.getValue()));
            return m;
        }
        if (x instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) x) l.add(toJava(o));
            return l;
        }
        // Sets become lists in their iteration order; keywords and symbols are written by name,
        // without the colon.
        return x instanceof Collection ? toJava(new ArrayList<Object>((Collection<?>) x)) : x instanceof Named ? ((Named) x).getName() : x;
    }

    public Object invoke() {
        Object file = ((IDeref) CONFIG_FILE.getRawRoot()).deref();
        // Without a path nothing is written and address-yaml-config stays as is.
        if (file == null) {
            LOG.warn("No conf file path set; not writing the conf");
            return null;
        }
        Atom addressYaml = (Atom) ADDRESS_YAML_CONFIG.getRawRoot();
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (Object o : (Iterable<?>) ((IDeref) CONFIG.getRawRoot()).deref()) {
            // An item is kept if address.yaml has it, or if it differs from the default (a key
            // absent from defaults always differs); e.g. defaults {:port 1}, conf {:port 1 :x 2}
            // writes {:x 2}.
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            if (RT.get(addressYaml.deref(), e.getKey(), NONE) != NONE
                || (!Util.equiv(e.getValue(), RT.get(DEFAULTS.getRawRoot(), e.getKey(), NONE)) && !LOCAL_INTERFACE.equals(e.getKey())))
                out = out.assoc(e.getKey(), e.getValue());
        }
        DumperOptions opts = new DumperOptions();
        // Block style writes one key per line instead of inline {…} maps.
        opts.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // When writing fails the exception propagates and address-yaml-config is not updated.
        try (Writer w = new FileWriter(file.toString())) {
            new Yaml(opts).dump(toJava(out), w);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
        LOG.info("Wrote conf to " + file);
        // The written map becomes address-yaml-config, so an item written once stays in the file
        // even after it returns to its default.
        addressYaml.reset(out);
        return file;
    }
}
