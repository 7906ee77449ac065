/*
 * Checks node-type against node-types and finds the DSE default file through get-dse-node-type's
 * defaultFile. It then rewrites that file in place with replace-variables.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// Makes the DSE default file start the node as node-type ('cassandra', 'hadoop', 'solr' or 'spark'); returns it.
public final class cassandra_util$set_dse_node_type extends AFunction {
    static final Var NODE_TYPES = RT.var("norberix.util.cassandra-util", "node-types"), REPLACE_VARIABLES = RT.var("norberix.util.cassandra-util", "replace-variables");

    public Object invoke(Object nodeType) {
        // Membership uses Collection.contains, so node-type must equal an entry exactly.
        if (!((java.util.Collection<?>) NODE_TYPES.getRawRoot()).contains(nodeType))
            throw new IllegalArgumentException("node-type can be 'cassandra', 'hadoop', 'solr' or 'spark', not " + nodeType);
        File f = cassandra_util$get_dse_node_type.defaultFile();
        // A missing default file is an error here; it is never created.
        if (!f.isFile()) throw new IllegalStateException("No DSE default file at " + f);
        // The whole file is read, transformed and written back as one string, replacing its
        // contents.
        cassandra_util$read_yaml_conf.spit(f.toPath(), (String) REPLACE_VARIABLES.invoke(nodeType, cassandra_util$read_yaml_conf.slurp(f)));
        return nodeType;
    }
}
