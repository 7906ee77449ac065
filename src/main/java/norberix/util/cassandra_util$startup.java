/*
 * Refreshes both cached install folders. The get-base-* functions search only while their atom is
 * nil, but this searches again every time and resets both atoms. It then logs and returns the
 * pair.
 */
package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.log4j.Logger;

// Once the node answers: finds its Cassandra and DSE install folders again and keeps them; returns them.
public final class cassandra_util$startup extends AFunction {
    static final Logger LOG = Logger.getLogger("norberix.util.cassandra-util");
    static final Var BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "base-cassandra-dir"), BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "base-dse-dir"),
        FIND_BASE_CASSANDRA_DIR = RT.var("norberix.util.cassandra-util", "find-base-cassandra-dir"), FIND_BASE_DSE_DIR = RT.var("norberix.util.cassandra-util", "find-base-dse-dir");

    public Object invoke() {
        // reset returns the stored value, so a nil result replaces any folder cached earlier.
        Object cassandra = ((Atom) BASE_CASSANDRA_DIR.getRawRoot()).reset(FIND_BASE_CASSANDRA_DIR.invoke()), dse = ((Atom) BASE_DSE_DIR.getRawRoot()).reset(FIND_BASE_DSE_DIR.invoke());
        LOG.info("Cassandra install: " + cassandra + (dse != null ? ", DSE install: " + dse : ""));
        // The result is a map of :cassandra and :dse, either of which may be nil.
        return RT.map(RT.keyword(null, "cassandra"), cassandra, RT.keyword(null, "dse"), dse);
    }
}
