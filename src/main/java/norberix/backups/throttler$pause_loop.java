package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Sleeps as long as the rate asks (at most max-seconds-to-sleep; seconds-to-read-kill-channel when no wait is due), stopping on a kill message.
public final class throttler$pause_loop extends AFunction {
    static final Var GET_CONFIG_MAP = RT.var("norberix.conf", "get-config-map"), CALCULATE_DELAY = RT.var("norberix.backups.throttler", "calculate-delay"),
        PAUSE_OR_THROW = RT.var("norberix.backups.throttler", "pause-or-throw");

    public Object invoke(Object killChannel, Object startTime, Object totalBytesSent, Object bytesPerSecond) {
        // Seconds still owed to reach the rate, or 0 when behind.
        double delay = RT.doubleCast(CALCULATE_DELAY.invoke(startTime, totalBytesSent, bytesPerSecond));
        double max = RT.doubleCast(GET_CONFIG_MAP.invoke(RT.keyword(null, "max-seconds-to-sleep"), 25L));
        // Capping at max-seconds-to-sleep (default 25) keeps kill checks frequent and spreads a
        // long wait over several calls. With no wait due, a short poll (default 0.005 s) still
        // checks for a kill.
        PAUSE_OR_THROW.invoke(killChannel, delay > 0 ? Math.min(delay, max) : GET_CONFIG_MAP.invoke(RT.keyword(null, "seconds-to-read-kill-channel"), 0.005));
        return null;
    }
}
