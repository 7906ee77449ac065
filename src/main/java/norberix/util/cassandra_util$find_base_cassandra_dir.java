package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

// The install folder: conf cassandra_install_location, :package when conf is_package, the folder the running node (JMX) shows, else :package when package files are there.
public final class cassandra_util$find_base_cassandra_dir extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"),
        GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), GET_CASSANDRA_DIRS = RT.var("norberix.util.cassandra-util", "get-cassandra-dirs"),
        CONTAINS_CASSANDRA = RT.var("norberix.util.cassandra-util", "contains-cassandra?");
    static final Keyword PACKAGE = RT.keyword(null, "package"), INSTALL_LOCATION = RT.keyword(null, "cassandra_install_location"), IS_PACKAGE = RT.keyword(null, "is_package");
    static final String[] PACKAGE_FILES = {"/usr/sbin/cassandra", "/etc/cassandra/cassandra.yaml", "/etc/cassandra/conf/cassandra.yaml", "/etc/dse/cassandra/cassandra.yaml"};

    /**
     * Steps run in this order and the first hit wins; JMX is asked only when the conf gives
     * neither a valid folder nor is_package.
     */
    public Object invoke() {
        Object given = GET_CONFIG_MAP.invoke(INSTALL_LOCATION);
        // A configured folder without bin/cassandra is passed over, not an error.
        if (RT.booleanCast(CONTAINS_CASSANDRA.invoke(given))) return given.toString();
        if (on(GET_CONFIG_MAP.invoke(IS_PACKAGE))) return PACKAGE;
        for (ISeq s = RT.seq(GET_CASSANDRA_DIRS.invoke(systemProps())); s != null; s = s.next())
            if (RT.booleanCast(CONTAINS_CASSANDRA.invoke(s.first()))) return s.first();
        // Checked last, so a tarball node seen over JMX wins over package files left on the host.
        for (String f : PACKAGE_FILES) if (new File(f).exists()) return PACKAGE;
        return null;
    }

    // A conf flag given as a boolean, 1 or "true".
    static boolean on(Object v) { return Boolean.TRUE.equals(v) || "true".equalsIgnoreCase(String.valueOf(v)) || "1".equals(String.valueOf(v)); }

    // The running node's JVM system properties, nil when JMX does not answer (logged at debug: the node may be down).
    static Object systemProps() {
        return JMX_WRAP.invoke(new AFunction() {
            public Object invoke() { return GET_ATTRIBUTE.invoke("java.lang:type=Runtime", "SystemProperties"); }
        }, false, RT.keyword(null, "debug"));
    }
}
