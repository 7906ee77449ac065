package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

// The DSE install folder (or :package), found once and kept in base-dse-dir.
public final class cassandra_util$get_base_dse_dir extends AFunction {
    static final Var BASE = RT.var("norberix.util.cassandra-util", "base-dse-dir"), FIND = RT.var("norberix.util.cassandra-util", "find-base-dse-dir");

    public Object invoke() {
        Atom base = (Atom) BASE.getRawRoot();
        Object dir = base.deref();
        // Same caching; a node without DSE finds nil and so searches again on each call.
        return dir != null ? dir : base.reset(FIND.invoke());
    }
}
