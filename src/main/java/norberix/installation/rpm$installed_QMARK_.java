package norberix.installation;

import clojure.lang.AFunction;

// The installed version-release of pkg (rpm -q), nil when it is not installed.
public final class rpm$installed_QMARK_ extends AFunction {
    public Object invoke(Object sudoOpts, Object pkg) {
        // Prints e.g. "5.0.1-1"; rpm -q exits nonzero for a package that is not installed.
        install$helpers.Result r = install$helpers.exec(sudoOpts, null, "rpm", "-q", "--qf", "%{VERSION}-%{RELEASE}", install$helpers.name(pkg));
        return r.exit() == 0 ? r.out().trim() : null;
    }
}
