package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

// The Cassandra install folder (or :package), found once and kept in base-cassandra-dir.
public final class cassandra_util$get_base_cassandra_dir extends AFunction {
    static final Var BASE = RT.var("norberix.util.cassandra-util", "base-cassandra-dir"), FIND = RT.var("norberix.util.cassandra-util", "find-base-cassandra-dir");

    public Object invoke() {
        Atom base = (Atom) BASE.getRawRoot();
        Object dir = base.deref();
        // A nil result is not kept, so a failed search repeats on every call; concurrent first
        // calls may each search.
        return dir != null ? dir : base.reset(FIND.invoke());
    }
}
