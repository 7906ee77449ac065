package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.RT;

// pkg=ver for apt-get, or pkg alone when no version is given.
public final class deb$make_versioned_package extends AFunction {
    public Object invoke(Object pkgVer) {
        Object ver = RT.second(pkgVer);
        // For example, [:foo "1.2-3"] gives "foo=1.2-3", and [:foo nil] gives "foo". Keywords lose
        // their colon.
        return install$helpers.name(RT.first(pkgVer)) + (ver == null ? "" : "=" + ver);
    }
}
