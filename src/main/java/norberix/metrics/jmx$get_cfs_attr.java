package norberix.metrics;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {"ks.cf" value} of attr on (mbean-func ks cf) for each pair; missing values left out. Needs a JMX connection.
public final class jmx$get_cfs_attr extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute");

    public Object invoke(Object mbeanFunc, Object ksCfPairs, Object attr) {
        IPersistentMap values = PersistentArrayMap.EMPTY;
        for (Object s = RT.seq(ksCfPairs); s != null; s = RT.next(s)) {
            // Each element is a [ks cf] pair.
            Object ks = RT.first(RT.first(s)), cf = RT.second(RT.first(s));
            Object v = ((IFn) GET_ATTRIBUTE.getRawRoot()).invoke(((IFn) mbeanFunc).invoke(ks, cf), attr);
            // The key joins the pair, as in "ks1" and "users" giving "ks1.users". Nil values are
            // skipped, and a later pair with the same joined key overwrites an earlier one.
            if (v != null) values = values.assoc(ks + "." + cf, v);
        }
        return values;
    }
}
