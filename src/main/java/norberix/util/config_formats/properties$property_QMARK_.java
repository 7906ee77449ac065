package norberix.util.config_formats;

import clojure.lang.AFunction;

// True when a line holds a property: neither blank nor a # or ! comment.
public final class properties$property_QMARK_ extends AFunction {
    public Object invoke(Object line) {
        // Leading blanks do not hide a comment marker.
        String s = line.toString().strip();
        return !s.isEmpty() && s.charAt(0) != '#' && s.charAt(0) != '!';
    }
}
