/*
 * Runs a single apt-cache madison for all requested packages and hands the output lines to
 * parse-available-versions. The map it passes is seeded with every requested name.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;

// Returns a map of {pkg-name [ver3 ver2 ver1]}, one entry per item in packages (from apt-cache madison).
public final class deb$get_available_versions extends AFunction {
    static final Var PARSE_AVAILABLE_VERSIONS = RT.var("norberix.installation.deb", "parse-available-versions");

    public Object invoke(Object packages) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        List<Object> cmd = new ArrayList<>(List.of("apt-cache", "madison"));
        for (ISeq s = RT.seq(packages); s != null; s = s.next()) {
            String p = install$helpers.name(s.first());
            // The empty-vector seed keeps packages madison does not list in the result;
            // pick-version, given such an empty list, returns :not-found.
            m = m.assoc(p, PersistentVector.EMPTY);
            cmd.add(p);
        }
        return PARSE_AVAILABLE_VERSIONS.invoke(RT.seq(install$helpers.run(null, null, cmd.toArray()).split("\n")), m);
    }
}
