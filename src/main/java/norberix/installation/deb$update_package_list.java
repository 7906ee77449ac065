/*
 * Refreshes apt's package index through run, so a non-zero exit throws with the output.
 */
package norberix.installation;

import clojure.lang.AFunction;

// apt-get update; returns its output.
public final class deb$update_package_list extends AFunction {
    public Object invoke(Object sudoOpts) { return install$helpers.run(sudoOpts, null, "apt-get", "update"); }
}
