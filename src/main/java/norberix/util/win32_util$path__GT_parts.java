package norberix.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A counter path "\\HOST\Object(instance)\Counter" as [object instance counter] (have-instance?) or [object counter]; nil if not a path.
public final class win32_util$path__GT_parts extends AFunction {
    /**
     * The host part may be empty; the object group is lazy, and the instance group is null when
     * the path has no parentheses.
     */
    static final Pattern PATH = Pattern.compile("^\\\\\\\\[^\\\\]*\\\\(.+?)(?:\\((.*)\\))?\\\\([^\\\\]+)$");

    public Object invoke(Object path, Object haveInstance) {
        Matcher m = PATH.matcher(String.valueOf(path));
        if (!m.find()) return null;
        // With have-instance? set but no parentheses in the path, the instance is nil.
        return RT.booleanCast(haveInstance) ? RT.vector(m.group(1), m.group(2), m.group(3)) : RT.vector(m.group(1), m.group(3));
    }
}
