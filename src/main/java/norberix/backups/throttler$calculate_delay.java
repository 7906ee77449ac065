package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Seconds to wait so that total-bytes-sent since start-time (epoch ms) stays at target-rate bytes a second; 0 when behind.
public final class throttler$calculate_delay extends AFunction {
    public Object invoke(Object startTime, Object totalBytesSent, Object targetRate) {
        double elapsed = (System.currentTimeMillis() - RT.longCast(startTime)) / 1000.0;
        // For example, 50,000,000 bytes at 10,000,000 B/s should take 5 s. After 3 s have elapsed,
        // this returns 2.0.
        return Math.max(0.0, RT.doubleCast(totalBytesSent) / RT.doubleCast(targetRate) - elapsed);
    }
}
