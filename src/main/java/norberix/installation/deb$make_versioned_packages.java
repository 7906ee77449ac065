/*
 * Maps make-versioned-package over packageMap's entries and realizes the result with vec, so
 * callers can cast it to java.util.List. An entry whose version is nil gives the bare name.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Returns a list of strings like [pkg1=ver1 pkg2=ver2 ...]
public final class deb$make_versioned_packages extends AFunction {
    static final Var VEC = RT.var("clojure.core", "vec"), MAP = RT.var("clojure.core", "map"), MAKE_VERSIONED_PACKAGE = RT.var("norberix.installation.deb", "make-versioned-package");

    public Object invoke(Object packageMap) { return VEC.invoke(MAP.invoke(MAKE_VERSIONED_PACKAGE.getRawRoot(), packageMap)); }
}
