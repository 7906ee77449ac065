package norberix.installation;

import clojure.lang.AFunction;

// apt-get install of the picked versions (keeping changed conf files); returns {pkg ver} installed.
public final class deb$install_package extends AFunction {
    public Object invoke(Object packageMap, Object sudoOpts) {
        Object picked = deb$dry_run.picked(packageMap);
        // The versions are picked again here. --force-confold keeps conf files that already exist
        // instead of prompting.
        install$helpers.run(sudoOpts, null, deb$dry_run.args(picked, "apt-get", "install", "-y", "-o", "Dpkg::Options::=--force-confold"));
        return picked;
    }
}
