/*
 * Looks up the node's Cassandra config, and when its client encryption is enabled walks the
 * OPTIONS table in order, adding each flag followed by its value for every option the config has;
 * the version check limits the walk to the first two rows.
 */
package norberix.backups;

import clojure.lang.*;
import java.util.ArrayList;
import java.util.List;

// sstableloader's client SSL options from cassandra.yaml's client_encryption_options when enabled: the truststore, and from
// Cassandra 2.1 on also keystore, protocol, algorithm, store type and ciphers; [] otherwise.
public final class restore$get_ssl_cmd_list extends AFunction {
    static final Var GET_CASSANDRA_CONF = RT.var("norberix.util.cassandra-util", "get-cassandra-conf");
    static final String[][] OPTIONS = {{"-ts", "truststore"}, {"-tspw", "truststore_password"}, {"-ks", "keystore"}, {"-kspw", "keystore_password"},
        {"-prtcl", "protocol"}, {"-alg", "algorithm"}, {"-st", "store_type"}, {"-ciphers", "cipher_suites"}};

    public Object invoke(Object cassVersion) {
        Object ssl = RT.get(GET_CASSANDRA_CONF.invoke(false), RT.keyword(null, "client_encryption_options"));
        List<Object> cmd = new ArrayList<>();
        // The enabled value is compared through String.valueOf, so a boolean true and the string
        // "true" both pass, while a missing map or key gives "null" and returns [].
        if (!"true".equals(String.valueOf(RT.get(ssl, RT.keyword(null, "enabled"))))) return PersistentVector.EMPTY;
        // A nil version counts as new enough, so all eight rows are tried; when atLeast rejects
        // 2.1, the loop stops after index 1, leaving only -ts and -tspw.
        boolean all = cassVersion == null || restore$get_dispatch_key_based_on_c_version.atLeast(cassVersion, 2, 1);
        for (int i = 0; i < (all ? OPTIONS.length : 2); i++) {
            Object v = RT.get(ssl, RT.keyword(null, OPTIONS[i][1]));
            // A list value such as cipher_suites is joined with commas, e.g. [A, B] becomes "A,B".
            if (v instanceof java.util.List) v = String.join(",", (java.util.List<String>) v);
            if (v != null) { cmd.add(OPTIONS[i][0]); cmd.add(v.toString()); }
        }
        return PersistentVector.create(cmd);
    }
}
