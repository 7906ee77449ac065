/*
 * Finds the rackdc properties file. The no-argument form builds a candidate list, with the path
 * beside cassandra.yaml first and then three fixed package paths, and passes it to the
 * one-argument form. That form returns the first candidate that is a regular file.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The first cassandra-rackdc.properties that exists (beside cassandra.yaml, then the packages' places), else the one beside cassandra.yaml.
public final class cassandra_util$cassandra_rackdc_properties_location extends AFunction {
    static final Var CASSANDRA_CONF_LOCATION = RT.var("norberix.util.cassandra-util", "cassandra-conf-location");

    public Object invoke() {
        Object conf = CASSANDRA_CONF_LOCATION.invoke();
        // When cassandra-conf-location gives nil, the first candidate is nil. The search skips it,
        // and it becomes the nil result if no fixed path exists either.
        return invoke(RT.vector(conf == null ? null : new File(new File(conf.toString()).getParentFile(), "cassandra-rackdc.properties").getPath(),
            "/etc/cassandra/cassandra-rackdc.properties", "/etc/cassandra/conf/cassandra-rackdc.properties", "/etc/dse/cassandra/cassandra-rackdc.properties"));
    }

    public Object invoke(Object possibleLocations) {
        for (ISeq s = RT.seq(possibleLocations); s != null; s = s.next())
            if (s.first() != null && new File(s.first().toString()).isFile()) return s.first().toString();
        // When nothing exists, the first candidate is returned anyway, so callers get a path to
        // write to. An empty list gives nil.
        return RT.first(possibleLocations);
    }
}
