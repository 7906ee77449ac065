package norberix.installation;

import clojure.lang.RestFn;

// Noop: yum reads the repos when it installs.
public final class rpm$update_package_list extends RestFn {
    public int getRequiredArity() { return 0; }

    /**
     * Takes any arguments and returns nil.
     */
    protected Object doInvoke(Object args) { return null; }
}
