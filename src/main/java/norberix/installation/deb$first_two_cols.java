package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The first two |-separated columns of an apt-cache madison line, trimmed (package, version); nil for other lines.
public final class deb$first_two_cols extends AFunction {
    public Object invoke(Object line) {
        // split drops trailing empty strings. For example, "pkg | 1.0-1 | src" gives ["pkg"
        // "1.0-1"], while "pkg |" gives nil.
        String[] cols = String.valueOf(line).split("\\|");
        return cols.length < 2 ? null : RT.vector(cols[0].trim(), cols[1].trim());
    }
}
