/*
 * Builds a driver Cluster from the conf's hosts, port and optional credentials, and reads one row
 * of the settings table. Its stomp values are merged in through update-conf, and only then is
 * cassandra-config-loaded? set. The try-with-resources closes session and cluster on every path,
 * including a failing query.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Metadata;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import org.apache.log4j.Logger;

// Sets stomp_interface/stomp_port from table <storage_keyspace>.<settings_cf> (key text PRIMARY KEY, stomp_interface text, stomp_port int), row key 'stomp'.
public final class conf$load_stomp_from_cassandra extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), UPDATE_CONF = RT.var("norberix.conf", "update-conf"),
            CASSANDRA_CONFIG_LOADED = RT.var("norberix.conf", "cassandra-config-loaded?");
    static final Keyword HOSTS = RT.keyword(null, "hosts"), CASSANDRA_PORT = RT.keyword(null, "cassandra_port"),
            STORAGE_KEYSPACE = RT.keyword(null, "storage_keyspace"), SETTINGS_CF = RT.keyword(null, "settings_cf"),
            CASSANDRA_USER = RT.keyword(null, "cassandra_user"), CASSANDRA_PASS = RT.keyword(null, "cassandra_pass"),
            STOMP_INTERFACE = RT.keyword(null, "stomp_interface"), STOMP_PORT = RT.keyword(null, "stomp_port");
    static final Logger LOG = Logger.getLogger("norberix.conf");

    public Object invoke() {
        IFn conf = (IFn) GET_CONFIG_MAP.getRawRoot();
        Object hosts = conf.invoke(HOSTS), user = conf.invoke(CASSANDRA_USER);
        // cassandra_port may be a number or a numeric string; parseInt of its text throws
        // NumberFormatException when it is missing or not an integer.
        Cluster.Builder b = Cluster.builder().withPort(Integer.parseInt(String.valueOf(conf.invoke(CASSANDRA_PORT)))).withoutJMXReporting();
        // A single host given as a string is wrapped in a vector, so it is added as one contact
        // point instead of being seqed character by character.
        for (ISeq s = RT.seq(hosts instanceof String ? RT.vector(hosts) : hosts); s != null; s = s.next()) b.addContactPoint(s.first().toString());
        // A missing or empty cassandra_user connects without credentials.
        if (user != null && !"".equals(user)) b.withCredentials(user.toString(), String.valueOf(conf.invoke(CASSANDRA_PASS)));
        try (Cluster cluster = b.build(); Session session = cluster.connect()) {
            // Keyspace and table names go through Metadata.quote so case and special characters
            // survive, while the row key is bound as a parameter.
            Row row = session.execute("SELECT * FROM " + Metadata.quote(String.valueOf(conf.invoke(STORAGE_KEYSPACE))) + "."
                    + Metadata.quote(String.valueOf(conf.invoke(SETTINGS_CF))) + " WHERE key = ?", "stomp").one();
            // With no row or no interface, nothing is merged and the loaded flag stays as it was.
            if (row == null || row.isNull("stomp_interface")) {
                LOG.warn("No stomp settings stored in Cassandra");
                return null;
            }
            IPersistentMap stomp = RT.map(STOMP_INTERFACE, row.getObject("stomp_interface").toString());
            // The port is optional. A table without a stomp_port column, or a null port, leaves
            // the conf's existing stomp_port in place, since update-conf merges.
            if (row.getColumnDefinitions().contains("stomp_port") && !row.isNull("stomp_port"))
                stomp = stomp.assoc(STOMP_PORT, Long.parseLong(row.getObject("stomp_port").toString()));
            LOG.info("Loaded stomp settings from Cassandra: " + stomp);
            ((IFn) UPDATE_CONF.getRawRoot()).invoke(stomp);
            ((Atom) CASSANDRA_CONFIG_LOADED.getRawRoot()).reset(Boolean.TRUE);
            return stomp;
        }
    }
}
