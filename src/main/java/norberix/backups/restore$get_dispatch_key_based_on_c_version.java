package norberix.backups;

import clojure.lang.*;

// :c-2.1.0+ when the node's (so its sstableloader's) Cassandra is 2.1.0 or later, or unknown; else :default. Kept a minute.
public final class restore$get_dispatch_key_based_on_c_version extends AFunction {
    static final Var JMX_WRAP = RT.var("norberix.jmx", "jmx-wrap"), CASSANDRA_VERSION = RT.var("norberix.jmx.properties", "cassandra-version");
    static final Keyword C_2_1 = RT.keyword(null, "c-2.1.0+"), DEFAULT = RT.keyword(null, "default");
    static volatile Object key;
    static volatile long at;

    public Object invoke() {
        // Re-queried at most once a minute. Concurrent callers may each query, and the last store
        // wins.
        if (key == null || System.currentTimeMillis() - at > 60000) {
            Object v = JMX_WRAP.invoke(CASSANDRA_VERSION.getRawRoot(), false, RT.keyword(null, "debug"));
            // An unknown version (null) is taken as 2.1+.
            key = v == null || atLeast(v, 2, 1) ? C_2_1 : DEFAULT;
            at = System.currentTimeMillis();
        }
        return key;
    }

    // Whether a version string like "5.0.4" is major.minor or later.
    static boolean atLeast(Object version, int major, int minor) {
        String[] p = String.valueOf(version).split("[.-]");
        // A non-numeric minor counts as 0 and a non-numeric major throws. For example, "2.0.17"
        // gives false, while "2.1" and "3" give true.
        int ma = Integer.parseInt(p[0]), mi = p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : 0;
        return ma > major || ma == major && mi >= minor;
    }
}
