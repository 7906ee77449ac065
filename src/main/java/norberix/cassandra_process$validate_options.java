package norberix;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

// The one init script found (nil for none); both cassandra and dse found is an error.
public final class cassandra_process$validate_options extends AFunction {
    public Object invoke(Object initScripts) {
        // A nil or empty list gives nil through RT.first, and a single entry gives that entry.
        if (RT.count(initScripts) > 1)
            throw new ExceptionInfo("Both Cassandra and DSE are installed (init scripts " + initScripts + "); remove one of them before starting or stopping the node",
                RT.map(RT.keyword(null, "init-scripts"), initScripts));
        return RT.first(initScripts);
    }
}
