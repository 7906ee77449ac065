package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.FileReader;
import java.io.Reader;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import org.yaml.snakeyaml.Yaml;

// Reads an address.yaml over the defaults into config; remembers it as the file to write back.
public final class conf$load_conf_file extends AFunction {
    static final Var DEFAULTS = RT.var("norberix.conf", "defaults"), ADDRESS_YAML_CONFIG = RT.var("norberix.conf", "address-yaml-config"),
            CONFIG = RT.var("norberix.conf", "config"), SET_CONFIG_FILEPATH = RT.var("norberix.conf", "set-config-filepath"),
            MERGE = RT.var("clojure.core", "merge");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    // Java (YAML/JSON) data to Clojure data: maps with keyword keys, vectors, sets, Long integers.
    static Object toClojure(Object x) {
        if (x instanceof Map) {
            ITransientMap m = PersistentArrayMap.EMPTY.asTransient();
            // Only string keys become keywords; number or boolean keys stay as they are.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet())
                m = m.assoc(e.getKey() instanceof String ? Keyword.intern((String) e.getKey()) : e.getKey(), toClojure(e.getValue()));
            return m.persistent();
        }
        if (x instanceof Collection) {
            // Lists become vectors in order; any other collection becomes a set, dropping
            // duplicates.
            ITransientCollection c = x instanceof List ? PersistentVector.EMPTY.asTransient() : PersistentHashSet.EMPTY.asTransient();
            for (Object o : (Collection<?>) x) c = c.conj(toClojure(o));
            return c.persistent();
        }
        // Integer and Short widen to Long, so 9042 from YAML equals a Clojure literal 9042;
        // doubles, big integers and strings pass through.
        return x instanceof Integer || x instanceof Short ? Long.valueOf(((Number) x).longValue()) : x;
    }

    public Object invoke(Object location) {
        Object yaml;
        try (Reader r = new FileReader((String) location)) {
            yaml = toClojure(new Yaml().load(r));
        } catch (java.io.IOException e) {
            // A missing or unreadable file throws before any atom is changed.
            throw new RuntimeException("Cannot read " + location, e);
        }
        // An empty file loads as null; it counts as no settings, so the defaults stand.
        if (yaml == null) yaml = PersistentArrayMap.EMPTY;
        // address-yaml-config gets only the file's items; config gets them over the defaults, so
        // defaults {:a 1 :b 2} and file {:b 3} give {:a 1 :b 3}.
        LOG.info("Loaded conf from " + location);
        ((IFn) SET_CONFIG_FILEPATH.getRawRoot()).invoke(location);
        ((Atom) ADDRESS_YAML_CONFIG.getRawRoot()).reset(yaml);
        return ((Atom) CONFIG.getRawRoot()).reset(((IFn) MERGE.getRawRoot()).invoke(DEFAULTS.getRawRoot(), yaml));
    }
}
