package norberix.util.config_formats;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// .properties text as a vector of its lines in order: properties as [key value], comments and blanks as strings.
public final class properties$parse extends AFunction {
    static final Var PROPERTY_Q = RT.var("norberix.util.config-formats.properties", "property?"),
            PARSE_PROPERTY = RT.var("norberix.util.config-formats.properties", "parse-property");

    public Object invoke(Object propStr) {
        // nil gives an empty vector. lines() splits on \n, \r\n or \r and drops a final empty
        // line.
        return PersistentVector.create(String.valueOf(propStr == null ? "" : propStr).lines()
                .map(l -> RT.booleanCast(PROPERTY_Q.invoke(l)) ? PARSE_PROPERTY.invoke(l) : l).toList());
    }
}
