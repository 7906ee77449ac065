package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Waits up to timeout seconds for JMX to go down.
public final class jmx$await_jmx_stop extends AFunction {
    static final Var AWAIT_JMX_STATE = RT.var("norberix.jmx", "await-jmx-state");

    /**
     * want-up false: returns true once a connection fails, false on timeout.
     */
    public Object invoke(Object timeout, Object jmxOpts) { return ((IFn) AWAIT_JMX_STATE.getRawRoot()).invoke(Boolean.FALSE, timeout, jmxOpts); }
}
