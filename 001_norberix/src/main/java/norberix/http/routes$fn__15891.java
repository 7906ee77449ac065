package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// PUT /cf-metric/:metric: the metric (a ColumnFamilies mbean attribute) of each table in the body ([[ks cf] ...] or ["ks.cf" ...]),
// as {"ks.cf" value} (metrics.jmx/get-cfs-attr).
public final class routes$fn__15891 extends AFunction {
    static final Var GET_CFS_ATTR = RT.var("norberix.metrics.jmx", "get-cfs-attr"), COLUMNFAMILIES_FOR = RT.var("norberix.jmx.mbeans", "columnfamilies-for");

    public Object invoke(Object request) {
        Object metric = routes$helpers.p(routes$helpers.params(request), "metric"), body = RT.get(request, routes$helpers.BODY);
        if (!(body instanceof java.util.Collection) || body instanceof java.util.Map) throw routes$helpers.fail(400, "The body must list the tables");
        IPersistentCollection pairs = PersistentVector.EMPTY;
        for (Object t : (Iterable<?>) body) pairs = pairs.cons(t instanceof String ? PersistentVector.create((Object[]) ((String) t).split("\\.", 2)) : t);
        return routes$helpers.ok(routes$helpers.jmx(GET_CFS_ATTR, COLUMNFAMILIES_FOR, pairs, metric));
    }
}
