/*
 * Runs setup-basic on the calling thread, then starts determine-ip on another thread through
 * future-call. The future is returned, so the caller isn't blocked while the node's address is
 * found.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// setup-basic, then determine-ip in the background (a future) with a 1 s first backoff.
public final class jmx$setup_jmx extends AFunction {
    static final Var SETUP_BASIC = RT.var("norberix.jmx", "setup-basic"), DETERMINE_IP = RT.var("norberix.jmx", "determine-ip"), FUTURE_CALL = RT.var("clojure.core", "future-call");

    public Object invoke(Object callback, Object failCallback) {
        ((IFn) SETUP_BASIC.getRawRoot()).invoke();
        return ((IFn) FUTURE_CALL.getRawRoot()).invoke(new AFunction() {
            // determine-ip is looked up through its Var when the future runs, and callback and
            // failCallback are passed to it unchanged.
            public Object invoke() { return ((IFn) DETERMINE_IP.getRawRoot()).invoke(callback, failCallback, 1L); }
        });
    }
}
