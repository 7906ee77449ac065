package norberix.backups;

import clojure.lang.*;

// The names of the commitlogs at a destination.
public final class coordinator$list_clogs_from_dest extends AFunction {
    static final Var LIST_COMMITLOGS = RT.var("norberix.backups.destinations", "list-commitlogs");

    public Object invoke(Object destination) { return LIST_COMMITLOGS.invoke(destination); }
}
