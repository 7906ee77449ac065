/*
 * Parses the date capture group (group 2) of backup-tag-regex with backup-date-formatter through
 * clj-time's parse, then turns milliseconds into whole seconds by integer division.
 */
package norberix.backups;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormatter;

// Unix time (seconds) of a snapshot tag's date, read as UTC (the tag's -UTC marker).
public final class common$tag__GT_timestamp extends AFunction {
    static final Var TAG_REGEX = RT.var("norberix.backups.common", "backup-tag-regex"),
        FORMATTER = RT.var("norberix.backups.common", "backup-date-formatter"), PARSE = RT.var("clj-time.format", "parse");

    public Object invoke(Object tag) {
        Matcher m = ((Pattern) TAG_REGEX.getRawRoot()).matcher(String.valueOf(tag));
        // Unlike tag->backup-id, a tag that does not match throws instead of giving nil.
        if (!m.matches()) throw new IllegalArgumentException("Not a backup tag: " + tag);
        // Forcing UTC on the formatter makes the result independent of the JVM's default time
        // zone.
        Object utc = ((DateTimeFormatter) FORMATTER.getRawRoot()).withZone(DateTimeZone.UTC);
        return ((ReadableInstant) PARSE.invoke(utc, m.group(2))).getMillis() / 1000;
    }
}
