package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

// {pkg picked-version} for desired-vers {pkg ver} among available-vers {pkg [vers]}: nil for no desired version, :not-found for no match.
public final class deb$pick_versions extends AFunction {
    static final Var PICK_VERSION = RT.var("norberix.installation.deb", "pick-version");

    public Object invoke(Object desiredVers, Object availableVers) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (Object o : (Iterable<?>) desiredVers) {
            // Keys become names, so :foo and "foo" look up the same madison entry. If both are
            // given, the later one overwrites the result.
            String p = install$helpers.name(((Map.Entry<?, ?>) o).getKey());
            // A package with no available list gets :not-found when a version is desired, and nil
            // when none is.
            m = m.assoc(p, PICK_VERSION.invoke(((Map.Entry<?, ?>) o).getValue(), RT.get(availableVers, p)));
        }
        return m;
    }
}
