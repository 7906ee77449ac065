package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// report-map of a Schema: its tag, keyspace, table and size.
public final class entities$fn__12200 extends AFunction {
    /**
     * Same keys as the SnapshotMetadata report, plus keyspace and cf.
     */
    public Object invoke(Object e) { return RT.map(TAG, RT.get(e, TAG), KEYSPACE, RT.get(e, KEYSPACE), CF, RT.get(e, CF), SIZE, size(e)); }
}
