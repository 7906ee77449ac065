/*
 * File.toPath keeps the path as given, so a relative File yields a relative Path.
 */
package norberix.util;

import clojure.lang.AFunction;
import java.io.File;

// to-path of a java.io.File.
public final class fs$fn__9022 extends AFunction {
    public Object invoke(Object f) { return ((File) f).toPath(); }
}
