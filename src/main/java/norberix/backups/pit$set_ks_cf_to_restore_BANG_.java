package norberix.backups;

import clojure.lang.*;

// Makes the node's next start replay from commitlogs only the tables of ks-options (all when none).
public final class pit$set_ks_cf_to_restore_BANG_ extends AFunction {
    static final Var GENERATE = RT.var("norberix.backups.pit", "generate-jvm-opts"), WRITE = RT.var("norberix.backups.pit", "write-jvm-opts");

    /**
     * Empty ks-options give nil, and write-jvm-opts then writes nothing, so all tables replay.
     */
    public Object invoke(Object ksOptions) { return WRITE.invoke(GENERATE.invoke(ksOptions)); }
}
