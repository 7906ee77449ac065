/*
 * Wraps two EnhancedPatternLayout instances and, in format, picks one per event by testing the
 * event's location class name against stringToMatch. The setters build a new layout from the
 * pattern straight away, so activateOptions has nothing left to do.
 */
package norberix;

import org.apache.log4j.EnhancedPatternLayout;
import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

// AlternatingEnhancedPatternLayout
//
// Formats a log line according to an alternate pattern when the name of the logging class
// contains a particular string, and according to the main pattern otherwise.
//
public class AlternatingEnhancedPatternLayout extends Layout {

    public static final String DEFAULT_CONVERSION_PATTERN = "%m%n";
    private String stringToMatch;
    private Layout mainLayout;
    private Layout alternateLayout;

    public AlternatingEnhancedPatternLayout() {
        // With no match string, format sends every event to the main layout until setToMatch
        // supplies one.
        this(null, "%m%n", "%m%n");
    }

    public AlternatingEnhancedPatternLayout(String match, String pattern, String alt) {
        this.stringToMatch = match;
        mainLayout = new EnhancedPatternLayout(pattern);
        alternateLayout = new EnhancedPatternLayout(alt);
    }

    public void setMainPattern(String pattern) {
        mainLayout = new EnhancedPatternLayout(pattern);
    }

    public void setAlternatePattern(String alt) {
        alternateLayout = new EnhancedPatternLayout(alt);
    }

    public void setToMatch(String toMatch) {
        this.stringToMatch = toMatch;
    }

    @Override
    public void activateOptions() {}

    @Override
    public String format(LoggingEvent event) {
        String className = event.getLocationInformation().getClassName();
        if ((className == null) || (stringToMatch == null)) {
            return mainLayout.format(event);
        } else {
            // This is a plain substring test: with match "Audit", the class
            // "norberix.AuditService" gives index 9, so the alternate pattern is used.
            if (className.indexOf(stringToMatch) == -1) {
                return mainLayout.format(event);
            } else {
                return alternateLayout.format(event);
            }
        }
    }

    @Override
    public boolean ignoresThrowable() {
        // Returns true if either layout ignores throwables, because which layout formats an event
        // is only decided per event.
        return mainLayout.ignoresThrowable() || alternateLayout.ignoresThrowable();
    }
}
