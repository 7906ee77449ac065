package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// PUT /cf-metric/:metric: the metric of each table in the body ([[ks cf] ...] or ["ks.cf" ...]), as {"ks.cf" value}
// (metrics.jmx/get-cfs-attr): a ColumnFamilies mbean attribute, else the table metric of that name (its Value, or its Count).
public final class routes$fn__15891 extends AFunction {
    static final Var GET_CFS_ATTR = RT.var("norberix.metrics.jmx", "get-cfs-attr"), COLUMNFAMILIES_FOR = RT.var("norberix.jmx.mbeans", "columnfamilies-for");

    public Object invoke(Object request) {
        Object metric = routes$helpers.p(routes$helpers.params(request), "metric"), body = RT.get(request, routes$helpers.BODY);
        // A map is refused too, since iterating it would yield entries rather than tables.
        if (!(body instanceof java.util.Collection) || body instanceof java.util.Map) throw routes$helpers.fail(400, "The body must list the tables");
        IPersistentCollection pairs = PersistentVector.EMPTY;
        // "ks.cf" splits on the first dot only, so "ks.my.cf" gives ["ks" "my.cf"]. Vector pairs
        // are passed through as given.
        for (Object t : (Iterable<?>) body) pairs = pairs.cons(t instanceof String ? PersistentVector.create((Object[]) ((String) t).split("\\.", 2)) : t);
        Object values = routes$helpers.jmx(GET_CFS_ATTR, COLUMNFAMILIES_FOR, pairs, metric);
        AFunction tableMetric = new AFunction() {
            public Object invoke(Object ks, Object cf) { return "org.apache.cassandra.metrics:type=Table,keyspace=" + ks + ",scope=" + cf + ",name=" + metric; }
        };
        // These fallbacks run only while nothing has been found. The table metric's Value is tried
        // first, then its Count, and the first non-empty result is kept.
        for (String attr : new String[] {"Value", "Count"})
            if (RT.count(values) == 0) values = routes$helpers.jmx(GET_CFS_ATTR, tableMetric, pairs, RT.keyword(null, attr));
        return routes$helpers.ok(values);
    }
}
