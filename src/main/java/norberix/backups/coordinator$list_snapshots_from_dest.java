package norberix.backups;

import clojure.lang.*;

// The tags of the finished snapshots at a destination.
public final class coordinator$list_snapshots_from_dest extends AFunction {
    static final Var LIST_TAGS = RT.var("norberix.backups.destinations", "list-tags");

    public Object invoke(Object destination) { return LIST_TAGS.invoke(destination); }
}
