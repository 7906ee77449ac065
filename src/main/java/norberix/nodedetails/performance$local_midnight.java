package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.time.Instant;
import java.time.ZoneId;

// Midnight (default time zone) of the day of time, in ms.
public final class performance$local_midnight extends AFunction {
    public Object invoke(Object time) {
        ZoneId zone = ZoneId.systemDefault();
        // Uses the JVM's current default zone. At 01:30 local time, this gives 00:00 of that day.
        // On a day that starts at 01:00 because of DST, it gives 01:00.
        return Instant.ofEpochMilli(RT.longCast(time)).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
