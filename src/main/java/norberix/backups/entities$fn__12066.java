/*
 * Builds the dispatching fn of a BackupEntity protocol method around a method-impl cache; the
 * method called is chosen by method, which subclasses override.
 */
package norberix.backups;

import clojure.lang.*;
import norberix.backups.entities.BackupEntity;

// Method builder of the protocol fn report-map: given its cache, a fn dispatching on the entity's class.
public class entities$fn__12066 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");

    /**
     * Overridden per protocol method; entities$fn__12077 returns remote_path here instead.
     */
    Object method(BackupEntity e) { return e.report_map(); }

    public Object invoke(Object cache) {
        AFunction direct = new AFunction() {
            public Object invoke(Object e) { return method((BackupEntity) e); }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object e) {
                // The cache is looked up by the argument's class; on a miss -cache-protocol-fn
                // finds the implementation, with direct as the one for classes implementing
                // BackupEntity.
                IFn m = __methodImplCache.fnFor(Util.classOf(e));
                if (m == null) m = (IFn) CACHE_PROTOCOL_FN.invoke(this, e, BackupEntity.class, direct);
                return m.invoke(e);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
