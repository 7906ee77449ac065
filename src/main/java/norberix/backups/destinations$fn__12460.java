package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import norberix.backups.destinations.Destination;

// Method builder of the protocol fn send-file: given its cache, a fn dispatching on the destination's class.
// The other Destination method builders extend it, each calling its own interface method.
public class destinations$fn__12460 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");

    /**
     * Reads three arguments after the destination; any further ones are ignored.
     */
    Object method(Destination d, ISeq a) { return d.send_file(RT.nth(a, 0), RT.nth(a, 1), RT.nth(a, 2)); }

    public Object invoke(Object cache) {
        // Calls the Destination interface method directly, with no dispatch.
        RestFn direct = new RestFn() {
            public int getRequiredArity() { return 1; }

            protected Object doInvoke(Object d, Object args) { return method((Destination) d, (ISeq) args); }
        };
        RestFn f = new RestFn() {
            public int getRequiredArity() { return 1; }

            protected Object doInvoke(Object d, Object args) {
                // The cache is looked up by the destination's class on every call.
                IFn m = __methodImplCache.fnFor(Util.classOf(d));
                // On a miss, -cache-protocol-fn picks the implementation for that class, using
                // direct for Destination implementers, and updates the cache.
                if (m == null) m = (IFn) CACHE_PROTOCOL_FN.invoke(this, d, Destination.class, direct);
                return m.applyTo(RT.cons(d, args));
            }
        };
        // Installed before f is returned, so the first call already uses the cache.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
