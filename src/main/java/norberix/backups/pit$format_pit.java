package norberix.backups;

import clojure.lang.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.regex.Pattern;

// A point in time (a string of digits: unix seconds, or ms) as Cassandra's restore_point_in_time: yyyy:MM:dd HH:mm:ss, GMT.
public final class pit$format_pit extends AFunction {
    /**
     * The UTC zone is required: an Instant has no calendar fields to format without one.
     */
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final Pattern NON_DIGIT = Pattern.compile("[^\\d]");

    public Object invoke(Object pointInTime) {
        if (!(pointInTime instanceof String)) throw new AssertionError("Assert failed: (string? point-in-time)");
        // An empty string passes this check, but then fails in Long.parseLong.
        if (NON_DIGIT.matcher((String) pointInTime).find()) throw new AssertionError("Assert failed: (not (re-find #\"[^\\d]\" point-in-time))");
        return FORMAT.format(Instant.ofEpochSecond(seconds(pointInTime)));
    }

    // Unix seconds of a number or numeric string; values past year 5000 in seconds are taken as milliseconds.
    static long seconds(Object t) {
        long v = t instanceof Number ? ((Number) t).longValue() : Long.parseLong(t.toString().trim());
        // Example: 1600000000000 becomes 1600000000, while 1600000000 is kept as it is.
        return v > 100_000_000_000L ? v / 1000 : v;
    }
}
