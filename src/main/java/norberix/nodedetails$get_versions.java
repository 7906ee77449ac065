package norberix;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// Versions of the node's Cassandra and of the DSE parts it runs (absent ones left out).
public final class nodedetails$get_versions extends AFunction {
    /**
     * Each row holds the result key and the name of its version reader in norberix.jmx.properties.
     */
    static final String[][] VERSIONS = {{"cassandra", "cassandra-version"}, {"dse", "dse-version"}, {"search", "solr-version"}, {"spark", "spark-version"},
        {"tasktracker", "tasktracker-version"}, {"jobtracker", "jobtracker-version"}};

    public Object invoke() {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (String[] v : VERSIONS) {
            Object version = RT.var("norberix.jmx.properties", v[1]).invoke();
            // nil versions are left out, so the map holds only the parts whose reader returned a
            // value. It may be empty.
            if (version != null) out = out.assoc(RT.keyword(null, v[0]), version);
        }
        return out;
    }
}
