/*
 * A nil value becomes an empty string, so ["port" nil] gives "port=" and ["port" 80] gives
 * "port=80".
 */
package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.Objects;

// [key value] as a key=value line.
public final class properties$compose_property extends AFunction {
    public Object invoke(Object prop) {
        return RT.nth(prop, 0) + "=" + Objects.toString(RT.nth(prop, 1), "");
    }
}
