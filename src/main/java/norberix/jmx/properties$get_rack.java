package norberix.jmx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Rack of the node at address ip, as the snitch places it.
public final class properties$get_rack extends AFunction {
    static final Var INVOKE = RT.var("norberix.jmx", "invoke"), SNITCH_INFO = RT.var("norberix.jmx.mbeans", "snitch-info");
    static final Keyword GET_RACK = RT.keyword(null, "getRack");

    /**
     * Uses the same snitch MBean as get-dc, calling getRack with ip as the only argument.
     */
    public Object invoke(Object ip) { return ((IFn) INVOKE.getRawRoot()).invoke(SNITCH_INFO.get(), GET_RACK, ip); }
}
