/*
 * Installs the packages with yum, then checks each one with installed? and rpm$dry_run.matches, so
 * the result reflects what rpm reports and not only yum's exit status.
 */
package norberix.installation;

import clojure.lang.ExceptionInfo;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// yum -y install of the packages; returns {pkg version-release} installed, an error naming the :not-found ones.
public final class rpm$install_package extends AFunction {
    static final Var MAKE_VERSIONED_PACKAGES = RT.var("norberix.installation.rpm", "make-versioned-packages"), INSTALLED = RT.var("norberix.installation.rpm", "installed?");

    public Object invoke(Object packageMap, Object sudoOpts) {
        List<Object> cmd = new ArrayList<>(List.of("yum", "-y", "install"));
        // The space-separated string from make-versioned-packages is split back into one argument
        // per package.
        cmd.addAll(List.of(((String) MAKE_VERSIONED_PACKAGES.invoke(packageMap)).split(" ")));
        // exec is used rather than run, so a non-zero exit is reported together with the
        // per-package versions below.
        install$helpers.Result r = install$helpers.exec(sudoOpts, null, cmd.toArray());
        IPersistentMap got = PersistentArrayMap.EMPTY;
        boolean ok = r.exit() == 0;
        for (Object o : (Iterable<?>) packageMap) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            Object have = INSTALLED.invoke(sudoOpts, e.getKey()), v = have != null && rpm$dry_run.matches(have, e.getValue()) ? have : RT.keyword(null, "not-found");
            // True only when v is the installed value itself, so a :not-found entry makes ok
            // false. Example: wanted "1.2" with "1.2-3" installed records "1.2-3".
            ok &= v == have;
            got = got.assoc(install$helpers.name(e.getKey()), v);
        }
        if (!ok) throw new ExceptionInfo("yum install failed (exit " + r.exit() + "): " + r.out().trim() + " " + RT.printString(got), RT.map(RT.keyword(null, "versions"), got));
        return got;
    }
}
