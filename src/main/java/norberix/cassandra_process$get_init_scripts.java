package norberix;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// 'cassandra' or 'dse', whichever has an init script in /etc/init.d (nil for none); an error when both do.
public final class cassandra_process$get_init_scripts extends AFunction {
    static final Var CANDIDATES = RT.var("norberix.cassandra-process", "candidates"), VALIDATE_OPTIONS = RT.var("norberix.cassandra-process", "validate-options");

    public Object invoke() {
        PersistentVector found = PersistentVector.EMPTY;
        // Every candidate is checked rather than stopping at the first. Two present both reach
        // validate-options, which raises its error instead of one being picked.
        for (ISeq s = RT.seq(CANDIDATES.getRawRoot()); s != null; s = s.next())
            if (new java.io.File("/etc/init.d", s.first().toString()).exists()) found = found.cons(s.first());
        return VALIDATE_OPTIONS.invoke(found);
    }
}
