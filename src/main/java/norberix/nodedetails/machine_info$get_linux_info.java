/*
 * Combines the JVM's os.version, which on Linux is the kernel release, with the [name version
 * codename] triple from linux-distribution.
 */
package norberix.nodedetails;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// OS info on Linux: the kernel and the distribution's name, version and codename.
public final class machine_info$get_linux_info extends AFunction {
    static final Var LINUX_DISTRIBUTION = RT.var("norberix.nodedetails.machine-info", "linux-distribution");

    public Object invoke() {
        // When no distribution is found, d is nil, and nth with a default then gives nil for all
        // three distribution fields.
        Object d = LINUX_DISTRIBUTION.invoke();
        return RT.map(RT.keyword(null, "os"), "Linux", RT.keyword(null, "os_version"), System.getProperty("os.version"), RT.keyword(null, "distribution"), RT.nth(d, 0, null),
            RT.keyword(null, "distribution_version"), RT.nth(d, 1, null), RT.keyword(null, "distribution_codename"), RT.nth(d, 2, null));
    }
}
