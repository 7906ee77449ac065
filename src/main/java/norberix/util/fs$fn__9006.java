package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import norberix.util.fs.ToPath;

// Method builder of the protocol fn to-path: given its cache, a fn dispatching on the class of its argument.
public final class fs$fn__9006 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction direct = new AFunction() {
            // Used for classes that implement the ToPath interface directly.
            public Object invoke(Object x) { return ((ToPath) x).to_path(); }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object x) {
                // The class cache is tried first. On a miss -cache-protocol-fn finds the
                // implementation and updates the cache.
                IFn m = __methodImplCache.fnFor(Util.classOf(x));
                if (m == null) m = (IFn) CACHE_PROTOCOL_FN.invoke(this, x, ToPath.class, direct);
                return m.invoke(x);
            }
        };
        // The cache is set before the fn is handed out.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
