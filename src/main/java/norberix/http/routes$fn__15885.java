package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// GET /percent-to-transfer: for each node this one streams to, the percentage of the data left to send (from nodedetails.streams/get-streams).
public final class routes$fn__15885 extends AFunction {
    static final Var GET_STREAMS = RT.var("norberix.nodedetails.streams", "get-streams");

    public Object invoke(Object request) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        Object streams = routes$helpers.jmx(GET_STREAMS);
        // With no streams the answer is an empty map rather than a failure.
        if (streams != null)
            for (Object o : (Iterable<?>) streams) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                // The value is taken as the fraction already sent, so what is left is 1 minus it,
                // as a percentage with one decimal. For example 0.1234 gives round(876.6) = 877,
                // which is 87.7.
                out = out.assoc(e.getKey(), Math.round(1000 * (1 - ((Number) e.getValue()).doubleValue())) / 10.0);
            }
        return routes$helpers.ok(out);
    }
}
