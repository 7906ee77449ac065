package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// report-map of a SnapshotMetadata: its tag and size.
public final class entities$fn__12195 extends AFunction {
    /**
     * The size is the local file's length, and 0 when the entity has no local path.
     */
    public Object invoke(Object e) { return RT.map(TAG, RT.get(e, TAG), SIZE, size(e)); }
}
