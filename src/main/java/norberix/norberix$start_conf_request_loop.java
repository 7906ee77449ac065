package norberix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Starts a thread that requests a new copy of the conf from opscenterd every ten minutes. Only make request if config has changed.
public final class norberix$start_conf_request_loop extends AFunction {
    static final Var GET_CONFIG = RT.var("norberix.conf", "get-config-map"), REQUEST_CONF = RT.var("norberix.norberix", "request-conf");

    public Object invoke() {
        ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "conf-request-loop");
            // A daemon thread, so this loop never keeps the JVM alive.
            t.setDaemon(true);
            return t;
        });
        // A one-element array, so the task can replace the last conf it saw.
        Object[] last = {((IFn) GET_CONFIG.getRawRoot()).invoke()};
        // The first check runs ten minutes after start. With a fixed delay, a slow run pushes the
        // next one back.
        pool.scheduleWithFixedDelay(() -> {
            Object now = ((IFn) GET_CONFIG.getRawRoot()).invoke();
            // Compared by value, so an equal conf that was rebuilt does not trigger a request.
            if (!Util.equiv(now, last[0])) {
                last[0] = now;
                ((IFn) REQUEST_CONF.getRawRoot()).invoke();
            }
        }, 10, 10, TimeUnit.MINUTES);
        return pool;
    }
}
