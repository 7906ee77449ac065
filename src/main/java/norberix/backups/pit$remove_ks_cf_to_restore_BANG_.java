package norberix.backups;

import clojure.lang.*;

// Removes the replay list of ks-options from the node's JVM options (any replay list when ks-options is empty).
public final class pit$remove_ks_cf_to_restore_BANG_ extends AFunction {
    static final Var GENERATE = RT.var("norberix.backups.pit", "generate-jvm-opts"), DELETE = RT.var("norberix.backups.pit", "delete-jvm-opts");

    public Object invoke(Object ksOptions) {
        Object opts = GENERATE.invoke(ksOptions);
        // An empty ks-options passes the bare option prefix, so any replay list is removed.
        return DELETE.invoke(opts != null ? opts : "-Dcassandra.replayList=");
    }
}
