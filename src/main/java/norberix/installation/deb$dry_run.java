/*
 * Resolves the requested {pkg desired-ver} map to concrete versions through get-available-versions
 * and pick-versions. It runs a simulated apt-get install of them and reads the transcript twice:
 * get-dry-run-upgrades takes the Inst lines with a bracketed old version, and NEW takes the rest.
 * install-package reuses picked and args, so the real install gets the same pkg=ver arguments as
 * the dry run.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Does apt-get install --dry-run of the picked versions to see if the packages are already installed:
// {:versions picked :to-install {pkg ver} :to-upgrade {pkg {:from :to}} :already-installed [pkg]}.
public final class deb$dry_run extends AFunction {
    static final Var PICK_VERSIONS = RT.var("norberix.installation.deb", "pick-versions"), GET_AVAILABLE_VERSIONS = RT.var("norberix.installation.deb", "get-available-versions"),
        MAKE_VERSIONED_PACKAGES = RT.var("norberix.installation.deb", "make-versioned-packages"), GET_DRY_RUN_UPGRADES = RT.var("norberix.installation.deb", "get-dry-run-upgrades"),
        KEYS = RT.var("clojure.core", "keys");
    static final Keyword NOT_FOUND = RT.keyword(null, "not-found");
    /**
     * In an upgrade line the name is followed by " [old]", not " (", so only fresh installs match;
     * "Inst foo (1.2-1 repo)" gives foo to 1.2-1.
     */
    static final Pattern NEW = Pattern.compile("(?m)^Inst (\\S+) \\((\\S+)");

    public Object invoke(Object packageMap, Object sudoOpts) {
        Object picked = picked(packageMap);
        String out = install$helpers.run(sudoOpts, null, args(picked, "apt-get", "install", "--dry-run", "-y"));
        Object upgrades = GET_DRY_RUN_UPGRADES.invoke(out);
        IPersistentMap fresh = PersistentArrayMap.EMPTY;
        for (Matcher m = NEW.matcher(out); m.find(); ) fresh = fresh.assoc(m.group(1), m.group(2));
        IPersistentCollection present = PersistentVector.EMPTY;
        // A picked package counts as present when apt would neither install nor upgrade it; cons
        // on a vector appends, so present keeps picked's key order.
        for (Object p : (Iterable<?>) RT.keys(picked)) if (!fresh.containsKey(p) && RT.get(upgrades, p) == null) present = present.cons(p);
        return RT.map(RT.keyword(null, "versions"), picked, RT.keyword(null, "to-install"), fresh, RT.keyword(null, "to-upgrade"), upgrades, RT.keyword(null, "already-installed"), present);
    }

    // The versions to install: {pkg ver} picked among apt's; an error naming the :not-found ones.
    static Object picked(Object packageMap) {
        // pick-versions gets the desired map plus the madison versions for its keys, as built by
        // get-available-versions.
        Object picked = PICK_VERSIONS.invoke(packageMap, GET_AVAILABLE_VERSIONS.invoke(KEYS.invoke(packageMap)));
        // Any :not-found entry aborts before apt-get runs, and the exception data carries the
        // whole picked map.
        for (Object o : (Iterable<?>) picked)
            if (((Map.Entry<?, ?>) o).getValue() == NOT_FOUND) throw new ExceptionInfo("No available version matches " + RT.printString(packageMap) + ": " + RT.printString(picked), RT.map(RT.keyword(null, "versions"), picked));
        return picked;
    }

    /**
     * The command words come first, then one pkg=ver per picked entry, e.g. apt-get install
     * --dry-run -y foo=1.2-1.
     */
    static Object[] args(Object picked, Object... cmd) {
        List<Object> all = new ArrayList<>(List.of(cmd));
        all.addAll((List<?>) MAKE_VERSIONED_PACKAGES.invoke(picked));
        return all.toArray();
    }
}
