package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// wait-for-file of a destination (S3 and local): polls get-size until the entity is there, sleeping initial-delay ms
// (conf remote_verify_initial_delay when nil), then twice as long each time, max-delay ms in all (remote_verify_max).
// Returns whether it arrived.
public class destinations$fn__12795 extends AFunction {
    static final Var GET_SIZE = RT.var("norberix.backups.destinations", "get-size"), GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map");
    static final Keyword INITIAL_DELAY = RT.keyword(null, "remote_verify_initial_delay"), MAX_DELAY = RT.keyword(null, "remote_verify_max");

    public Object invoke(Object dest, Object entity, Object compressed, Object initialDelay, Object maxDelay) {
        // The delay is at least 1 ms, so doubling always grows it. For example, 500 with a max of
        // 3000 sleeps 500, 1000, then 1500 (capped by what is left), then checks once more.
        long delay = Math.max(1, RT.longCast(initialDelay != null ? initialDelay : GET_CONFIG_MAP.invoke(INITIAL_DELAY)));
        long left = RT.longCast(maxDelay != null ? maxDelay : GET_CONFIG_MAP.invoke(MAX_DELAY));
        try {
            while (GET_SIZE.invoke(dest, entity, compressed) == null) {
                // This is checked only after a failed get-size, so with a max of 0 the entity is
                // still looked for once.
                if (left <= 0) return false;
                Thread.sleep(Math.min(delay, left));
                left -= delay;
                delay *= 2;
            }
            return true;
        } catch (InterruptedException e) {
            // Rethrows the InterruptedException unwrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
