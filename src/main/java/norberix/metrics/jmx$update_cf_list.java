/*
 * Rebuilds the tables and Solr cores that per-table metrics cover. It queries the ColumnFamilies
 * MBeans with a wildcard pattern and drops pairs in ignored keyspaces or listed as ignored tables.
 * It then filters Solr cores the same way, when the solr namespace gives core-names a root. Both
 * caches are written, cores first, and the table list is what set-cf-list returns.
 */
package norberix.metrics;

import clojure.lang.IFn;
import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Set;

// Lists the node's tables (and Solr cores) over JMX and keeps those not ignored; returns the new cf list. Needs a JMX connection.
public final class jmx$update_cf_list extends AFunction {
    static final Var GET_ALL = RT.var("norberix.jmx", "get-all"), ANY = RT.var("clojure.core", "any?"), SET_CF_LIST = RT.var("norberix.metrics.jmx", "set-cf-list"),
        SET_SOLR_CORES = RT.var("norberix.metrics.jmx", "set-solr-cores"), CORE_NAME_TO_KEY_VALUE = RT.var("norberix.metrics.jmx", "core-name-to-key-value"),
        CORE_NAMES = RT.var("norberix.enterprise.solr", "core-names");

    public Object invoke(Object ignoredKeyspaces, Object ignoredCfs, Object ignoredCores) {
        // Membership uses Clojure equality. An ignored keyspace is a plain string, while an
        // ignored table must equal a [ks cf] vector such as ["ks" "t1"] to match pair.
        Set ks = PersistentHashSet.create(RT.seq(ignoredKeyspaces)), cfs = PersistentHashSet.create(RT.seq(ignoredCfs));
        PersistentVector cfList = PersistentVector.EMPTY, cores = PersistentVector.EMPTY;
        // keys of get-all are "ks,cf" (the wildcarded values); no attributes are read
        Object tables = ((IFn) GET_ALL.getRawRoot()).invoke("org.apache.cassandra.db:type=ColumnFamilies,keyspace=*,columnfamily=*", ANY.getRawRoot());
        for (Object s = RT.keys(tables); s != null; s = RT.next(s)) {
            // The key "ks,t1" splits at the first comma into ["ks" "t1"]. The limit of 2 keeps any
            // later comma inside the cf part.
            String[] kc = RT.first(s).toString().split(",", 2);
            PersistentVector pair = (PersistentVector) RT.vector(kc[0], kc[1]);
            if (!ks.contains(kc[0]) && !cfs.contains(pair)) cfList = cfList.cons(pair);
        }
        // When that var has no root value, cores stays [] and the solr cache is set to [].
        if (CORE_NAMES.isBound()) {
            Set ignored = PersistentHashSet.create(RT.seq(ignoredCores));
            for (Object s = RT.seq(((IFn) CORE_NAMES.getRawRoot()).invoke()); s != null; s = RT.next(s)) {
                Object pair = ((IFn) CORE_NAME_TO_KEY_VALUE.getRawRoot()).invoke(RT.first(s));
                // A core is dropped when it is listed as ignored or when its keyspace part is
                // ignored. A name without a dot gives a one-element pair, whose first element is
                // still checked against the keyspaces.
                if (!ignored.contains(pair) && !ks.contains(RT.first(pair))) cores = cores.cons(pair);
            }
        }
        ((IFn) SET_SOLR_CORES.getRawRoot()).invoke(cores);
        // This runs after the cores are stored, so the return value is the table list.
        return ((IFn) SET_CF_LIST.getRawRoot()).invoke(cfList);
    }
}
