package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// Sees with rpm -q which packages are already installed: {:to-install {pkg ver} :to-upgrade {pkg {:from :to}} :already-installed [pkg]}.
public final class rpm$dry_run extends AFunction {
    static final Var INSTALLED = RT.var("norberix.installation.rpm", "installed?");

    public Object invoke(Object packageMap, Object sudoOpts) {
        IPersistentMap fresh = PersistentArrayMap.EMPTY, upgrades = PersistentArrayMap.EMPTY;
        IPersistentCollection present = PersistentVector.EMPTY;
        // One rpm -q per package, in the map's order.
        for (Object o : (Iterable<?>) packageMap) {
            String pkg = install$helpers.name(((Map.Entry<?, ?>) o).getKey());
            Object want = ((Map.Entry<?, ?>) o).getValue(), have = INSTALLED.invoke(sudoOpts, pkg);
            // nil from installed? means not installed.
            if (have == null) fresh = fresh.assoc(pkg, want);
            else if (matches(have, want)) present = present.cons(pkg);
            else upgrades = upgrades.assoc(pkg, RT.map(RT.keyword(null, "from"), have, RT.keyword(null, "to"), want));
        }
        // Every package is in exactly one of the three parts.
        return RT.map(RT.keyword(null, "to-install"), fresh, RT.keyword(null, "to-upgrade"), upgrades, RT.keyword(null, "already-installed"), present);
    }

    // An installed version-release is the wanted version (any release) or the wanted version-release.
    static boolean matches(Object have, Object want) { return want == null || have.equals(want) || have.toString().startsWith(want + "-"); }
}
