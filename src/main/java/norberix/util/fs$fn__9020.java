/*
 * Parsed by the default file system, so a relative string stays a relative Path.
 */
package norberix.util;

import clojure.lang.AFunction;
import java.nio.file.Paths;

// to-path of a String.
public final class fs$fn__9020 extends AFunction {
    public Object invoke(Object s) { return Paths.get((String) s); }
}
