package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A property line as [key value], split at its first '=', ':' or blank; nil when it holds no key.
public final class properties$parse_property extends AFunction {
    /**
     * The key stops at the first =, : or blank, and the separator is optional. "dc : DC1" gives
     * ["dc" "DC1"]. The value is trimmed.
     */
    static final Pattern PROPERTY = Pattern.compile("\\s*([^=:\\s]+)\\s*[=:]?\\s*(.*?)\\s*");

    public Object invoke(Object line) {
        Matcher m = PROPERTY.matcher(line.toString());
        return m.matches() ? RT.vector(m.group(1), m.group(2)) : null;
    }
}
