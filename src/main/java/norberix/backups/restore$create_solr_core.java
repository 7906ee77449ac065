package norberix.backups;

import clojure.lang.*;
import java.util.regex.Pattern;

// For a restored table ({:keyspace :cf :schema <its backed-up schema.cql>}) that had a DSE Search index, creates its Solr core
// <keyspace>.<cf> (indexing the rows) unless the node has it; returns the core created, else nil.
public final class restore$create_solr_core extends AFunction {
    /**
     * Case-insensitive. It matches the index class name or the CQL statement anywhere in the
     * schema text.
     */
    static final Pattern SEARCH_INDEX = Pattern.compile("(?i)SolrSecondaryIndex|CREATE\\s+SEARCH\\s+INDEX");
    static final Var CORE_NAMES = RT.var("norberix.enterprise.solr", "core-names"), CREATE_CORE = RT.var("norberix.enterprise.solr", "create-core"),
        GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");

    public Object invoke(Object optsMap) {
        Object schema = RT.get(optsMap, RT.keyword(null, "schema"));
        // Without a schema nothing is known of an index, so no core is made.
        if (schema == null || !SEARCH_INDEX.matcher(schema.toString()).find()) return null;
        String core = RT.get(optsMap, RT.keyword(null, "keyspace")) + "." + RT.get(optsMap, RT.keyword(null, "cf"));
        // Compared as "<keyspace>.<cf>" strings. An existing core is left untouched and nil is
        // returned.
        if (((java.util.Collection<?>) CORE_NAMES.invoke()).contains(core)) return null;
        CREATE_CORE.invoke(core, GET_CONFIG_MAP.invoke(RT.keyword(null, "cassandra_user")), GET_CONFIG_MAP.invoke(RT.keyword(null, "cassandra_pass")));
        return core;
    }
}
