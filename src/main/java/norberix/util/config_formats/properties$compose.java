/*
 * Strings, which parse keeps for comments and blank lines, are appended verbatim, and any other
 * entry is formatted by compose-property, so line order survives a parse then compose round trip.
 */
package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// Parsed lines back to .properties text, each line ended by a newline.
public final class properties$compose extends AFunction {
    static final Var COMPOSE_PROPERTY = RT.var("norberix.util.config-formats.properties", "compose-property");

    public Object invoke(Object props) {
        StringBuilder sb = new StringBuilder();
        for (ISeq s = RT.seq(props); s != null; s = s.next())
            sb.append(s.first() instanceof String ? s.first() : COMPOSE_PROPERTY.invoke(s.first())).append('\n');
        return sb.toString();
    }
}
