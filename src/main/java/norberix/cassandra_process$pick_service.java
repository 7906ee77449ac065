package norberix;

import clojure.lang.AFunction;

// The `service` command, when the system has one; else nil.
public final class cassandra_process$pick_service extends AFunction {
    public Object invoke() {
        // /usr/sbin/service is tried first, and the file must be executable, not just present.
        for (String s : new String[] {"/usr/sbin/service", "/sbin/service"}) if (new java.io.File(s).canExecute()) return s;
        return null;
    }
}
