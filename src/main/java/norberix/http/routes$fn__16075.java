package norberix.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.TimeUnit;

// POST /perf/trace: traces the given probability (0 to 1) of the node's queries for duration seconds (default conf trace_delay),
// then puts the former probability back once no trace is still running.
public final class routes$fn__16075 extends AFunction {
    static final Var GET_ATTRIBUTE = RT.var("norberix.jmx", "get-attribute"), GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    /**
     * The probability to restore once the last running trace ends. It is read and written only
     * under the class lock.
     */
    static Object former;   // the probability before the traces now running
    /**
     * The number of traces not yet expired.
     */
    static int running;

    public Object invoke(Object request) {
        Object p = routes$helpers.params(request), probability = routes$helpers.number(routes$helpers.required(p, "probability")),
            duration = routes$helpers.number(routes$helpers.p(p, "duration"));
        double chance = ((Number) probability).doubleValue();
        // This check runs before the lock, so a rejected request changes no state.
        if (chance < 0 || chance > 1) throw routes$helpers.fail(400, "The probability must be between 0 and 1");
        // Seconds, from the duration param or else trace_delay. For example, duration=30 restores
        // the probability 30 s later.
        long seconds = ((Number) (duration != null ? duration : GET_CONFIG_MAP.invoke(RT.keyword(null, "trace_delay")))).longValue();
        synchronized (routes$fn__16075.class) {
            // Only the first of overlapping traces saves the probability. With 0.0 stored, trace A
            // at 0.5 and then trace B at 0.2, 0.0 comes back once both have ended.
            if (running == 0) former = routes$helpers.jmx(GET_ATTRIBUTE, routes$fn__15869.STORAGE_SERVICE, "TraceProbability");
            routes$helpers.setAttribute(routes$fn__15869.STORAGE_SERVICE, "TraceProbability", chance);
            running++;
        }
        routes$helpers.POOL.schedule(() -> {
            synchronized (routes$fn__16075.class) {
                // Only the last trace to expire restores the value. Earlier ones leave the newest
                // probability in place.
                if (--running == 0) routes$helpers.setAttribute(routes$fn__15869.STORAGE_SERVICE, "TraceProbability", former);
            }
        }, seconds, TimeUnit.SECONDS);
        // until is in milliseconds. For example, 60 s gives now + 60000.
        return routes$helpers.ok(RT.map(RT.keyword(null, "probability"), chance, RT.keyword(null, "until"), System.currentTimeMillis() + 1000 * seconds));
    }
}
