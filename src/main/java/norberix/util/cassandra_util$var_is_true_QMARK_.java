package norberix.util;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// True when a shell variable file sets var-name (last setting wins) to 1, true or yes.
public final class cassandra_util$var_is_true_QMARK_ extends AFunction {
    public Object invoke(Object varName, Object fileContents) {
        // The name is quoted, so it matches literally. The value may open with a quote, and \w*
        // stops at the closing quote or a blank.
        Matcher m = Pattern.compile("(?m)^\\s*(?:export\\s+)?" + Pattern.quote(varName.toString()) + "=[\"']?(\\w*)").matcher(fileContents.toString());
        String v = null;
        while (m.find()) v = m.group(1);
        // No setting or an empty value gives false.
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes"));
    }
}
