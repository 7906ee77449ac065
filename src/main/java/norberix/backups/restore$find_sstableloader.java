package norberix.backups;

import clojure.lang.*;
import java.io.File;

// Path of the node install's sstableloader (cassandra-util/get-sstableloader); throws when it is not there.
public final class restore$find_sstableloader extends AFunction {
    static final Var GET_SSTABLELOADER = RT.var("norberix.util.cassandra-util", "get-sstableloader");

    public Object invoke() {
        Object loader = GET_SSTABLELOADER.invoke();
        File f = loader == null ? null : new File(loader.toString());
        // A path that exists but is not executable fails the same way as no path, and the message
        // names it.
        if (f == null || !f.canExecute()) throw new IllegalStateException("Could not find sstableloader" + (f == null ? "" : " at " + f));
        return f.getAbsolutePath();
    }
}
