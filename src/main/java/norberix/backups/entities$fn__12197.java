/*
 * Builds where a snapshot's metadata is stored from its :tag, e.g. tag weekly gives
 * snapshots/weekly/backup.json.
 */
package norberix.backups;

import clojure.lang.*;
import static norberix.backups.entities.EntityRecord.*;

// remote-path of a SnapshotMetadata: snapshots/<tag>/backup.json.
public final class entities$fn__12197 extends AFunction {
    public Object invoke(Object e) { return "snapshots/" + RT.get(e, TAG) + "/backup.json"; }
}
