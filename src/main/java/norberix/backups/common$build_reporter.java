package norberix.backups;

import clojure.lang.*;

// A reporter for the request parent-id: a fn sending each status map, tagged with :parent_id, as a snapshot status.
public final class common$build_reporter extends AFunction {
    static final Var UPDATE_SNAPSHOT_STATUS = RT.var("norberix.backups.common", "update-snapshot-status");
    static final Keyword PARENT_ID = RT.keyword(null, "parent_id");

    public Object invoke(Object parentId) {
        return new AFunction() {
            // assoc replaces any :parent_id already in the status.
            public Object invoke(Object status) { return UPDATE_SNAPSHOT_STATUS.invoke(RT.assoc(status, PARENT_ID, parentId)); }
        };
    }
}
