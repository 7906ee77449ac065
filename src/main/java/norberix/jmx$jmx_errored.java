/*
 * Counts JMX connection errors in jmx-cache and decides when to report the node down. jmx-wrap's
 * fail calls it after each connection error, and jmx-wrap's ok puts the count back to 0 on the
 * next working connection.
 */
package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

// Counts a JMX connection error; past JMX-ERR-THRESHOLD errors in a row the node is reported down.
public final class jmx$jmx_errored extends AFunction {
    static final Var JMX_CACHE = RT.var("norberix.jmx", "jmx-cache"), JMX_ERR_THRESHOLD = RT.var("norberix.jmx", "JMX-ERR-THRESHOLD"),
        UPDATE_CACHE_VALUE = RT.var("norberix.cache", "update-cache-value"), GET_CACHE_VALUE = RT.var("norberix.cache", "get-cache-value"),
        FNIL = RT.var("clojure.core", "fnil"), INC = RT.var("clojure.core", "inc");
    static final Keyword ERRORS = RT.keyword(null, "errors"), ACTIVE_FN = RT.keyword(null, "active-fn");

    public Object invoke(Object exc) {
        Object cache = JMX_CACHE.getRawRoot();
        // fnil makes a nil count, as setup-basic leaves it, start from 0.
        Object n = ((IFn) UPDATE_CACHE_VALUE.getRawRoot()).invoke(cache, ERRORS, ((IFn) FNIL.getRawRoot()).invoke(INC.getRawRoot(), 0L));
        jmx$jmx_wrap.LOG.debug("JMX error " + n, (Throwable) exc);
        Object threshold = JMX_ERR_THRESHOLD.getRawRoot();
        if (Numbers.gte(n, threshold)) {
            IFn active = (IFn) ((IFn) GET_CACHE_VALUE.getRawRoot()).invoke(cache, ACTIVE_FN);
            // Without a callback, the warning is logged only when the count equals the threshold
            // exactly, so it is logged once per run of errors. With a callback, the callback is
            // called with false on every error at or past the threshold, and the warning is logged
            // whenever it returns a truthy value.
            if (active == null ? Numbers.equiv(n, threshold) : RT.booleanCast(active.invoke(false))) jmx$jmx_wrap.LOG.warn("Lost JMX connection to Cassandra after " + n + " errors: " + exc);
        }
        return n;
    }
}
