/*
 * Runs one install request: it validates the request, then binds *package-manager* for the thread
 * so package-specific dispatches to the deb or rpm functions. It then adds repositories, refreshes
 * the package list, does a dry run, installs what is missing and hands config files to the agent's
 * user. Any failure along the way goes to handle-install-failure.
 */
package norberix.installation;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Installs package-map {pkg version} with the deb or rpm package manager: repos and key, package list, dry run, install, conf files' owner.
// Answers {:req-id :package-manager :installed {pkg ver} :already-installed [pkg]}; a failure is the request's error (handle-install-failure).
public final class install$run_installation extends AFunction {
    static final Var PACKAGE_MANAGER = RT.var("norberix.installation.install", "*package-manager*"), PACKAGE_SPECIFIC = RT.var("norberix.installation.install", "package-specific"),
        HANDLE_INSTALL_FAILURE = RT.var("norberix.installation.install", "handle-install-failure"), CHOWN_CONFIG_FILES = RT.var("norberix.installation.install", "chown-config-files");
    static final Keyword PM = RT.keyword(null, "package-manager"), REQ_ID = RT.keyword(null, "req-id"), PACKAGE_MAP = RT.keyword(null, "package-map"),
        TO_UPGRADE = RT.keyword(null, "to-upgrade"), ALREADY_INSTALLED = RT.keyword(null, "already-installed");

    public Object invoke(Object opts) {
        Object reqId = RT.get(opts, REQ_ID), packageMap = RT.get(opts, PACKAGE_MAP), pmName = RT.get(opts, PM);
        String pm = pmName == null ? null : install$helpers.name(pmName);
        // sudo-opts is always a map here, with nil values when the request carries no sudo
        // settings.
        Object sudoOpts = RT.map(install$helpers.SUDO_USER, RT.get(opts, install$helpers.SUDO_USER), install$helpers.SUDO_PASSWORD, RT.get(opts, install$helpers.SUDO_PASSWORD));
        // The binding is popped in finally, so the thread keeps no package manager after the
        // request.
        Var.pushThreadBindings(RT.map(PACKAGE_MANAGER, pm));
        try {
            // The checks sit inside the try, so bad requests also go through
            // handle-install-failure.
            if (!"deb".equals(pm) && !"rpm".equals(pm)) throw new IllegalArgumentException("Unknown package manager " + pm + " (deb or rpm)");
            if (RT.count(packageMap) == 0) throw new IllegalArgumentException("No packages to install");
            boolean enterprise = false;
            // Any package whose name starts with "dse" adds the enterprise repository.
            for (Object p : (Iterable<?>) RT.keys(packageMap)) enterprise |= install$helpers.name(p).startsWith("dse");
            ps("add-repositories", enterprise, RT.get(opts, RT.keyword(null, "repo-user")), RT.get(opts, RT.keyword(null, "repo-password")), RT.get(opts, RT.keyword(null, "repo-opts")), sudoOpts);
            ps("update-package-list", sudoOpts);
            Object dry = ps("dry-run", packageMap, sudoOpts), present = RT.get(dry, ALREADY_INSTALLED);
            // Example: a dry run finding {"foo" {:from "1.0-1" :to "2.0"}} stops here, before
            // anything is installed, and the dry-run map becomes the ex-data.
            if (RT.count(RT.get(dry, TO_UPGRADE)) > 0) throw new ExceptionInfo("Packages already installed at other versions: " + RT.printString(RT.get(dry, TO_UPGRADE)), (IPersistentMap) dry);
            // When every requested package is already present, the install step is skipped and
            // :installed is nil.
            Object installed = RT.count(present) == RT.count(packageMap) ? null : ps("install-package", packageMap, sudoOpts);
            CHOWN_CONFIG_FILES.invoke(sudoOpts);
            return RT.map(REQ_ID, reqId, PM, pm, RT.keyword(null, "installed"), installed, ALREADY_INSTALLED, present);
        } catch (Throwable t) {
            // handle-install-failure logs and throws, so this return never yields a value.
            return HANDLE_INSTALL_FAILURE.invoke(reqId, t, "Installation of " + RT.printString(packageMap) + " failed: " + t.getMessage());
        } finally { Var.popThreadBindings(); }
    }

    /**
     * Puts the function name in front of args; package-specific resolves it against the bound
     * package manager.
     */
    static Object ps(String fname, Object... args) { return PACKAGE_SPECIFIC.applyTo(RT.cons(fname, RT.seq(args))); }
}
