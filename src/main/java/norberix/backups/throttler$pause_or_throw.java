package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

// Waits delay seconds for a message on the kill channel (a BlockingQueue): nil when none came, else throws.
public final class throttler$pause_or_throw extends AFunction {
    public Object invoke(Object killChannel, Object delay) {
        Object msg;
        try {
            // Seconds are converted to microseconds, so 0.005 becomes 5000. Less than 1 µs
            // truncates to a poll with no wait.
            msg = ((BlockingQueue<?>) killChannel).poll((long) (RT.doubleCast(delay) * 1000000), TimeUnit.MICROSECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the exception becomes the kill message, so an
            // interrupt stops the transfer like a kill.
            Thread.currentThread().interrupt();
            msg = e;
        }
        // Any non-null message stops the transfer, whatever it holds. The message goes into the
        // ex-data.
        if (msg != null) throw new ExceptionInfo("Throttled transfer stopped: " + msg, RT.map(RT.keyword(null, "kill-message"), msg));
        return null;
    }
}
