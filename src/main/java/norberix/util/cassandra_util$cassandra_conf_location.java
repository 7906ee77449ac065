/*
 * Checks the candidate paths in order and returns the first one that names an existing regular
 * file, or nil when none does; nil candidates are skipped.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// The first cassandra.yaml that exists: the tarball's, then the packages' places.
public final class cassandra_util$cassandra_conf_location extends AFunction {
    static final Var TAR_CONF_LOCATION = RT.var("norberix.util.cassandra-util", "tar-conf-location");

    public Object invoke() {
        // The tarball location comes first, so it wins over the fixed package paths when both
        // exist.
        return invoke(RT.vector(TAR_CONF_LOCATION.invoke(), "/etc/cassandra/cassandra.yaml", "/etc/cassandra/conf/cassandra.yaml", "/etc/dse/cassandra/cassandra.yaml"));
    }

    public Object invoke(Object possibleLocations) {
        for (ISeq s = RT.seq(possibleLocations); s != null; s = s.next())
            if (s.first() != null && new java.io.File(s.first().toString()).isFile()) return s.first().toString();
        return null;
    }
}
